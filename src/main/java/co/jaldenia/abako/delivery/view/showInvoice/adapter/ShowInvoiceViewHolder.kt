/*
 * Fills one invoice row from a QueryInvoice. It sets header labels, a status legend chosen from
 * the pending, delivered and credit-note flags, and a collapsible sub-list of the invoice's credit
 * notes. Whether the sub-list is open is stored in queryInvoice.isVisible. That state stays with
 * the data object, not with the recycled view.
 */
package co.jaldenia.abako.delivery.view.showInvoice.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.common.base.OnClickListener
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.utils.addDividerItem
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.firstToUpperCase
import co.jaldenia.abako.common.utils.showOrHiddenDetail
import co.jaldenia.abako.common.utils.wayToPay
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.ItemInvoiceBinding
import co.jaldenia.abako.delivery.domain.data.QueryInvoice
import co.jaldenia.abako.delivery.view.showInvoice.adapter.creditNoteAdapter.CreditNoteAdapter
import co.jaldenia.abako.common.utils.NOT_CONTEXT_VIEW_HOLDER

class ShowInvoiceViewHolder(
    private val binding: ItemInvoiceBinding,
    private val onClickListener: OnClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(queryInvoice: QueryInvoice) {
        binding.lblNumberInvoice.text =
            context.getString(R.string.number_invoice_, queryInvoice.consecutive.toString())
        binding.lblCreationDate.text = queryInvoice.creationDate
        binding.lblTotal.text = queryInvoice.total.currencyFormat()
        binding.lblClient.text = queryInvoice.clientName.firstToUpperCase()
        binding.lblBusinessName.text = queryInvoice.businessName.firstToUpperCase()
        // Client code and identification share one label, formatted through the value_and_value
        // string resource.
        binding.lblCodAndIdentification.text = context.getString(
            R.string.value_and_value,
            queryInvoice.clientCode,
            queryInvoice.clientIdentification
        )
        binding.lblDir.text = queryInvoice.clientAddress.firstToUpperCase()
        binding.lblTel.text = queryInvoice.clientPhone
        binding.lblWayToPay.text = queryInvoice.wayToPay.wayToPay()
        binding.lblAdviser.text = queryInvoice.adviserName.firstToUpperCase()
        binding.cardInvoice.setOnClickListener { onClickListener.onClick(queryInvoice) }
        // The last credit note, or null when the list is null or empty. Only this last note
        // affects the legend; earlier notes are ignored.
        val note = queryInvoice.creditNotes.orEmpty().takeUnless { it.isEmpty() }?.last()
        // Leyenda de notas de credito
        binding.lblNotesPending.apply {
            // The first matching branch wins. A pending count above zero beats delivered, and
            // delivered beats any note state. For example, a delivered invoice whose last note is
            // CANCELED shows the delivered legend.
            when {
                queryInvoice.wasCreditNotePending > 0 -> {
                    text = context.getString(R.string.note_in_progress)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0)
                }
                queryInvoice.wasDelivered -> {
                    text = context.getString(R.string.delivered)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_16dp, 0, 0, 0)
                    binding.lblNotesPending.text = this@ShowInvoiceViewHolder.context.getString(R.string.delivered)
                }
                // When note is null, this branch and the two below compare null with a state and
                // fail, so the else branch runs.
                note?.state == StateDocument.PENDING -> {
                    text = context.getString(R.string.note_pending_for_send)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_16dp, 0, 0, 0)
                }
                note?.state == StateDocument.SEND -> {
                    text = context.getString(R.string.note_send)
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_warning_green_16dp,
                        0,
                        0,
                        0
                    )
                }
                note?.state == StateDocument.CANCELED -> {
                    text = context.getString(R.string.note_canceled)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_red_16dp, 0, 0, 0)
                }
                else -> {
                    text = context.getString(R.string.not_notes_pending)
                    // Passing zeros removes any icon left over from the invoice this recycled view
                    // showed before.
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }

        val creditsNote = queryInvoice.creditNotes.orEmpty()

        // Sub menu de notas de creditos
        binding.layoutDetail.apply {
            // The sub-list's adapter and divider are set up again on every bind from this
            // invoice's notes. With 3 notes, the title reads "Notas generadas: 3".
            if (creditsNote.isNotEmpty()) {
                lblTitle.text = "Notas generadas: ${creditsNote.size}"
                root.visibility = View.VISIBLE
                rcItems.adapter = CreditNoteAdapter(creditsNote)
                rcItems.addDividerItem()
            } else {
                // With no notes, the whole detail block is hidden, but the click listener below is
                // still attached.
                binding.layoutDetail.root.visibility = View.GONE
            }
            root.setOnClickListener {
                // Passes isVisible as it was before the tap, then flips it, so the next tap passes
                // the opposite value.
                lblTitle.showOrHiddenDetail(rcItems, queryInvoice.isVisible)
                queryInvoice.isVisible = !queryInvoice.isVisible
            }
        }
    }

    /**
     * Gets the context from the row's root view and throws with the NOT_CONTEXT_VIEW_HOLDER
     * message if there is none.
     */
    private val context get() = binding.root.context ?: throw Exception(NOT_CONTEXT_VIEW_HOLDER)
}
