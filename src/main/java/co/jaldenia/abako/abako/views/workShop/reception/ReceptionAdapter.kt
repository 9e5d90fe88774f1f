/*
 * Fills each item_categoria row with one ArticleCategorySync and the listener passed in, and swaps
 * a changed category into the list by idCt.
 */
package co.jaldenia.abako.abako.views.workShop.reception

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapter
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.data.model.ArticleCategorySync
import co.jaldenia.abako.abako.databinding.ItemCategoriaBinding

class ReceptionAdapter constructor(
    private val listener: IOnClickListener<ArticleCategorySync>
) : BaseAdapter<ItemCategoriaBinding, ArticleCategorySync>() {
    override fun bind(binding: ItemCategoriaBinding, item: ArticleCategorySync) {
        binding.category = item
        binding.listener = listener
        // Binding now rather than on the next frame keeps a recycled row from showing its old
        // category.
        binding.executePendingBindings()
    }

    override fun refreshItem(item: ArticleCategorySync) {
        // Every entry with the same idCt is replaced and redrawn; if none matches, nothing
        // changes.
        data.forEachIndexed { index, category ->
            if (category.idCt == item.idCt) {
                data[index] = item
                notifyItemChanged(index)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.item_categoria
}
