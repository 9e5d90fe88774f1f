/*
 * Fills one pending credit note row from a CreditNote, using formatted string resources and the
 * common text helpers. The more-options icon opens a popup menu that reports the row's credit note
 * to the popup listener. A product detail section is shown only when the note has detail lines,
 * with a nested ShowCreditNoteDetailAdapter inside it. The section expands and collapses by
 * flipping the isVisible flag kept on the model itself. The context used for strings comes from
 * the row's root view.
 */
package co.jaldenia.abako.delivery.view.sendCreditNotePending.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.common.data.mapper
import co.jaldenia.abako.common.utils.IPopPupClickListener
import co.jaldenia.abako.common.utils.addDividerItem
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.firstToUpperCase
import co.jaldenia.abako.common.utils.showOrHiddenDetail
import co.jaldenia.abako.common.utils.showPopup
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.databinding.ItemCreditNotePendingBinding
import co.jaldenia.abako.delivery.view.deliveryReturn.showCreditNote.adapter.ShowCreditNoteDetailAdapter
import co.jaldenia.abako.common.utils.NOT_CONTEXT_VIEW_HOLDER

class SendCreditNoteViewHolder(
    val binding: ItemCreditNotePendingBinding,
    private val listener: IPopPupClickListener<CreditNote>
): RecyclerView.ViewHolder(binding.root) {

    fun bind(creditNote: CreditNote) {
        with(binding) {
            lblCreditNoteNumber.text = context.getString(
                R.string.credit_note_number,
                creditNote.consecutiveDevolution.toString()
            )
            lblNumberInvoice.text = context.getString(
                R.string.number_invoice_,
                creditNote.idSales.toString()
            )
            lblClientName.text = creditNote.clientName.firstToUpperCase()
            lblReasonReturn.text = creditNote.reasonReturn.firstToUpperCase()
            lblCreditNoteState.text = creditNote.state.mapper()
            lblTotal.text = creditNote.fullValueDevolution.currencyFormat()

            imgMoreOption.setOnClickListener {
                it.showPopup(
                    R.menu.credit_note_menu_item,
                    listener,
                    creditNote
                )
            }

            // Set on every bind because row views are recycled, so a value left from an earlier
            // note must be overwritten.
            cbSelect.isChecked = creditNote.isSelected

            layoutDetail.apply {
                // A note with no detail lines hides the whole section, and the nested list is not
                // built.
                if (creditNote.detailCreditNote.isNotEmpty()) {
                    // The title counts the detail lines, so three lines give "Productos: 3".
                    lblTitle.text = "Productos: ${creditNote.detailCreditNote.size}"
                    root.visibility = View.VISIBLE
                    rcItems.adapter = ShowCreditNoteDetailAdapter(creditNote.detailCreditNote)
                    rcItems.addDividerItem()
                } else {
                    root.visibility = View.GONE
                }

                // showOrHiddenDetail gets the flag before it is flipped. A collapsed note (false)
                // is passed false and then stored as true, so the next tap passes true. The flag
                // lives on the CreditNote object, not on the view.
                root.setOnClickListener {
                    lblTitle.showOrHiddenDetail(rcItems, creditNote.isVisible)
                    creditNote.isVisible = !creditNote.isVisible
                }
            }
        }
    }

    /**
     * Throws a plain Exception with NOT_CONTEXT_VIEW_HOLDER when the root view yields no context.
     */
    private val context: Context
        get() = binding.root.context ?: throw Exception(NOT_CONTEXT_VIEW_HOLDER)

}
