/*
 * Fills each item_report row with its Informe and with the one ListReportListener shared by every
 * row.
 */
package co.jaldenia.abako.abako.mvvm.reportDialog

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapterOld
import co.jaldenia.abako.abako.data.entities.general.Informe
import co.jaldenia.abako.abako.databinding.ItemReportBinding

class ListReportAdapterOld(list: MutableList<Informe>, private val listener: ListReportListener) : BaseAdapterOld<ItemReportBinding, Informe>(list) {
    override fun getLayoutId(): Int = R.layout.item_report

    override fun bind(binding: ItemReportBinding, item: Informe) {
        binding.report = item
        binding.listener = listener
        // Evaluates the bindings now, so a reused row never shows the previous item's values for a
        // frame.
        binding.executePendingBindings()
    }
}
