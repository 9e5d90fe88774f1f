/*
 * Renders one credit-note row of the management-day list. bind ignores any model that is not a
 * CreditNoteView and fills the header labels from it. When the note has detail lines, it also
 * shows a collapsible panel whose nested list is backed by ShowCreditNoteDetailAdapter. The open
 * state lives in the model's isVisible flag, which the panel's click listener reads and then
 * flips, so the state stays with the data item rather than with the recycled holder.
 */
package co.jaldenia.abako.delivery.view.managementDay.adapter.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.data.mapper
import co.jaldenia.abako.common.utils.addDividerItem
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.firstToUpperCase
import co.jaldenia.abako.common.utils.showOrHiddenDetail
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.ItemCreditNoteBinding
import co.jaldenia.abako.delivery.domain.data.CreditNoteView
import co.jaldenia.abako.delivery.domain.data.ManagementDayView
import co.jaldenia.abako.delivery.view.deliveryReturn.showCreditNote.adapter.ShowCreditNoteDetailAdapter
import co.jaldenia.abako.common.utils.NOT_CONTEXT_VIEW_HOLDER

class CreditNoteViewHolder(parent: ViewGroup) : BaseViewHolder<ManagementDayView>(
    LayoutInflater.from(parent.context).inflate(R.layout.item_credit_note, parent, false)
) {
    val binding = ItemCreditNoteBinding.bind(containerView)
    override fun bind(model: ManagementDayView) {
        // Holders are shared by view type, so a model of any other subtype is skipped and the row
        // keeps whatever it showed before.
        if (model !is CreditNoteView) return
        binding.lblCreditNoteNumber.text = context.getString(R.string.credit_note_number, model.consecutiveDevolution.toString())
        binding.lblNumberInvoice.text = context.getString(R.string.number_invoice_, model.idSales.toString())
        binding.lblClientName.text = model.clientName.firstToUpperCase()
        binding.lblReasonReturn.text = model.reasonReturn.firstToUpperCase()
        binding.lblCreditNoteState.text = model.state.mapper()
        binding.lblTotal.text = model.fullValueDevolution.currencyFormat()
        binding.imgMoreOption.visibility = View.GONE
        binding.imgMoreOption.setOnClickListener {
        }
        val layoutDetail = binding.layoutDetail
        if (model.detailCreditNote.isNotEmpty()) {
            // The title carries the count of detail lines; for example, three lines give
            // "Productos: 3".
            layoutDetail.lblTitle.text = "Productos: ${model.detailCreditNote.size}"
            layoutDetail.root.visibility = View.VISIBLE
            val rcItems = layoutDetail.rcItems
            rcItems.adapter = ShowCreditNoteDetailAdapter(model.detailCreditNote)
            rcItems.addDividerItem()
        } else {
            binding.layoutDetail.root.visibility = View.GONE
        }
        // The listener is attached even when the panel is hidden. showOrHiddenDetail receives the
        // state from before the toggle, and the flag is flipped afterwards, so a second click
        // reverses the first.
        layoutDetail.root.setOnClickListener {
            layoutDetail.lblTitle.showOrHiddenDetail(layoutDetail.rcItems,model.isVisible)
            model.isVisible = !model.isVisible
        }
    }

    /**
     * Resolved from the bound root view on each access; the elvis branch throws an Exception
     * carrying NOT_CONTEXT_VIEW_HOLDER.
     */
    private val context: Context
        get() = binding.root.context ?: throw Exception(NOT_CONTEXT_VIEW_HOLDER)
}
