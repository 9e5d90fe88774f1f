/*
 * Shows a list of WorkShopOrderDetail rows with item_work_shop_product, setting each one as the
 * binding's detail variable.
 */
package co.jaldenia.abako.abako.views.workShop.order

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapter
import co.jaldenia.abako.abako.data.model.WorkShopOrderDetail
import co.jaldenia.abako.abako.databinding.ItemWorkShopProductBinding

class OrderDetailAdapter : BaseAdapter<ItemWorkShopProductBinding, WorkShopOrderDetail>() {
    override fun getLayoutId() = R.layout.item_work_shop_product
    override fun refreshItem(item: WorkShopOrderDetail) {}
    override fun bind(binding: ItemWorkShopProductBinding, item: WorkShopOrderDetail) {
        binding.detail = item
        binding.executePendingBindings()
    }

    /**
     * Copies products into a new mutable list, so later changes to the caller's list do not reach
     * the adapter, then redraws every row.
     */
    fun onLoadData(products: List<WorkShopOrderDetail>) {
        data = products.toMutableList()
        notifyDataSetChanged()
    }

}
