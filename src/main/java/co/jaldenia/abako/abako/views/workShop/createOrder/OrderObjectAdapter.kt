/*
 * Binds each CheckData item into an item_checked row and gives every row the same click listener.
 * refreshItem is empty, so this adapter does no per-item refresh of its own.
 */
package co.jaldenia.abako.abako.views.workShop.createOrder

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapter
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.databinding.ItemCheckedBinding
import co.jaldenia.abako.abako.domain.model.CheckData

class OrderObjectAdapter(private val listener: IOnClickListener<CheckData>) :
    BaseAdapter<ItemCheckedBinding, CheckData>() {

    override fun bind(binding: ItemCheckedBinding, item: CheckData) {
        binding.listener = listener
        binding.check = item
        // Applies the bindings now instead of on the next frame, so a reused row shows this item
        // right away.
        binding.executePendingBindings()
    }

    override fun refreshItem(item: CheckData) {

    }

    override fun getLayoutId() = R.layout.item_checked

}
