/*
 * Binds QualityData items to the item_quality row layout and gives every row the same click
 * listener. Rows are updated in place by matching their text.
 */
package co.jaldenia.abako.abako.views.workShop.quality

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapter
import co.jaldenia.abako.abako.databinding.ItemQualityBinding
import co.jaldenia.abako.abako.domain.model.QualityData

class QualityAdapter(private val listener: IOnClickQualityListener) : BaseAdapter<ItemQualityBinding, QualityData>() {

    override fun getLayoutId(): Int = R.layout.item_quality

    override fun bind(binding: ItemQualityBinding, item: QualityData) {
        binding.quality = item
        binding.listener = listener
        // Applies the binding right away, so the row shows the new item before it is laid out.
        binding.executePendingBindings()
    }

    /**
     * Replaces every row whose text equals item.text and refreshes it. For example, with rows A, B
     * and an item with text B, only index 1 changes. With no match, nothing changes.
     */
    override fun refreshItem(item: QualityData) {
        data.forEachIndexed { index, lItem ->
            if (lItem.text == item.text) {
                data[index] = item
                notifyItemChanged(index)
            }
        }
    }
}
