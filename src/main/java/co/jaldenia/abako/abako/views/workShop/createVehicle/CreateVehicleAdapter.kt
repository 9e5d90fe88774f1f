/*
 * Renders each CreateVehicleDetailRequest as an item_attribute row by setting it as the binding's
 * attribute and applying the binding at once. refreshItem does nothing for this adapter.
 */
package co.jaldenia.abako.abako.views.workShop.createVehicle

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapter
import co.jaldenia.abako.abako.data.network.request.CreateVehicleDetailRequest
import co.jaldenia.abako.abako.databinding.ItemAttributeBinding

class CreateVehicleAdapter : BaseAdapter<ItemAttributeBinding, CreateVehicleDetailRequest>() {
    override fun bind(binding: ItemAttributeBinding, item: CreateVehicleDetailRequest) {
        binding.attribute = item
        binding.executePendingBindings()
    }

    override fun refreshItem(item: CreateVehicleDetailRequest) {

    }

    override fun getLayoutId() = R.layout.item_attribute
}
