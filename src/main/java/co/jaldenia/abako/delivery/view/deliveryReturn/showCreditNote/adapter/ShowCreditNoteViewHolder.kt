/*
 * Binds one credit note card. The number, invoice, client, reason, state and total go into labels,
 * and the more-options icon opens a popup menu that reports this credit note to the shared
 * listener. A nested ShowCreditNoteDetailAdapter lists the products, and the section is hidden
 * when there are none. Tapping the section toggles the product list using the note's isVisible
 * flag, which lives on the CreditNote itself and so outlasts the holder being recycled.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.showCreditNote.adapter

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
import co.jaldenia.abako.delivery.databinding.ItemCreditNoteBinding
import co.jaldenia.abako.common.utils.NOT_CONTEXT_VIEW_HOLDER

class ShowCreditNoteViewHolder(
    val binding: ItemCreditNoteBinding,
    private val listener: IPopPupClickListener<CreditNote>
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(creditNote: CreditNote) {

        // Both numbers go in as string arguments of resource templates, and getContext throws
        // NOT_CONTEXT_VIEW_HOLDER if the root view has no context.
        binding.lblCreditNoteNumber.text = getContext().getString(
            R.string.credit_note_number,
            "${creditNote.consecutiveDevolution}"
        )

        binding.lblNumberInvoice.text = getContext().getString(
            R.string.number_invoice_,
            "${creditNote.idSales}"
        )
        binding.lblClientName.text = creditNote.clientName.firstToUpperCase()
        binding.lblReasonReturn.text = creditNote.reasonReturn.firstToUpperCase()
        binding.lblCreditNoteState.text = creditNote.state.mapper()
        binding.lblTotal.text = creditNote.fullValueDevolution.currencyFormat()

        binding.imgMoreOption.setOnClickListener {
            it.showPopup(R.menu.credit_note_menu_item, listener, creditNote)
        }
        val detailBinding = binding.layoutDetail
        if (creditNote.detailCreditNote.isNotEmpty()) {
            detailBinding.lblTitle.text = "Productos: ${creditNote.detailCreditNote.size}"
            detailBinding.root.visibility = View.VISIBLE
            // A new detail adapter is built on every bind, so the nested list always matches the
            // credit note just bound.
            val adapter = ShowCreditNoteDetailAdapter(creditNote.detailCreditNote)
            detailBinding.rcItems.adapter = adapter
            detailBinding.rcItems.addDividerItem()
        } else detailBinding.root.visibility = View.GONE

        // Toggles the detail list and remembers the new state on the item
        detailBinding.root.setOnClickListener {
            detailBinding.lblTitle.showOrHiddenDetail(
                detailBinding.rcItems,
                creditNote.isVisible
            )
            // The flag flips after the call, so showOrHiddenDetail gets the state from before the
            // tap.
            creditNote.isVisible = !creditNote.isVisible
        }
    }

    private fun getContext(): Context = binding.root.context
        ?: throw Exception(NOT_CONTEXT_VIEW_HOLDER)
}
