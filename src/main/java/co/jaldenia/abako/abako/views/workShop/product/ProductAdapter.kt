/*
 * Binds each WorkShopProduct row to its layout with the shared click listener, and lets one
 * changed product be swapped into the list by its idArt.
 */
package co.jaldenia.abako.abako.views.workShop.product

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapter
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.databinding.ItemProductTallerBinding
import co.jaldenia.abako.abako.domain.model.WorkShopProduct

class ProductAdapter constructor(
    private val listener: IOnClickListener<WorkShopProduct>
) : BaseAdapter<ItemProductTallerBinding, WorkShopProduct>() {
    override fun bind(binding: ItemProductTallerBinding, item: WorkShopProduct) {
        binding.product = item
        binding.listener = listener
        binding.executePendingBindings()
    }

    /**
     * Replaces every entry whose idArt matches and redraws only those rows; a product not already
     * in the list is ignored, not added.
     */
    override fun refreshItem(item: WorkShopProduct) {
        data.forEachIndexed { index, product ->
            if (product.idArt == item.idArt) {
                data[index] = item
                notifyItemChanged(index)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.item_product_taller
}
