/*
 * Binds each SearchData result to the item_search_dialog layout and gives every row the same
 * listener. SearchDialogFragment passes its SearchDialogViewModel as that listener, so row taps go
 * to the view model.
 */
package co.jaldenia.abako.abako.views.searchDialog

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapter
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.databinding.ItemSearchDialogBinding
import co.jaldenia.abako.abako.domain.model.SearchData

class SearchDialogAdapter(private val listener: IOnClickListener<SearchData>) :
    BaseAdapter<ItemSearchDialogBinding, SearchData>() {

    override fun bind(binding: ItemSearchDialogBinding, item: SearchData) {
        binding.apply {
            this.search = item
            this.listener = this@SearchDialogAdapter.listener
            // Applies the new variables now, so a recycled row never briefly shows the previous
            // result.
            executePendingBindings()
        }
    }

    override fun getLayoutId(): Int = R.layout.item_search_dialog

    override fun refreshItem(item: SearchData) {

    }
}
