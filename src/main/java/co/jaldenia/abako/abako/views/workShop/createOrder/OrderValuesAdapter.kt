/*
 * Shows each ValueData entry, such as the labelled amounts OrderViewModel computes, in an
 * item_value_data row by setting it on the binding and applying it at once.
 */
package co.jaldenia.abako.abako.views.workShop.createOrder

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapter
import co.jaldenia.abako.abako.databinding.ItemValueDataBinding
import co.jaldenia.abako.abako.domain.model.ValueData

class OrderValuesAdapter : BaseAdapter<ItemValueDataBinding, ValueData>() {

    override fun refreshItem(item: ValueData) {

    }

    override fun bind(binding: ItemValueDataBinding, item: ValueData) {
        binding.valueData = item
        binding.executePendingBindings()
    }

    override fun getLayoutId() = R.layout.item_value_data

}
