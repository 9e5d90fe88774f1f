/*
 * Fills one delivery schedule row of a RecyclerView from a QueryDelivery. It sets header lines for
 * the number and dates, then a series of label/value sub-layouts whose amounts go through
 * currencyFormat, a percentage, and optional observations. Every label comes from a string
 * resource through the row's root view context. Two user actions are passed out with the bound
 * schedule: tapping the invoices label goes to onClickListener, and the more-options icon opens a
 * popup menu that reports to listener.
 */
package co.jaldenia.abako.delivery.view.deliverySchedule.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.common.base.OnClickListener
import co.jaldenia.abako.common.utils.IPopPupClickListener
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.dateFormat
import co.jaldenia.abako.common.utils.percentageFormat
import co.jaldenia.abako.common.utils.showPopup
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.ItemScheduleBinding
import co.jaldenia.abako.delivery.domain.data.QueryDelivery
import co.jaldenia.abako.common.utils.NOT_CONTEXT_VIEW_HOLDER

class ScheduleViewHolder(
    private val binding: ItemScheduleBinding,
    private val onClickListener: OnClickListener,
    private val listener: IPopPupClickListener<QueryDelivery>,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read each time it is used rather than stored. If the root view has no context, it throws an
     * Exception carrying NOT_CONTEXT_VIEW_HOLDER.
     */
    private val context: Context get() = binding.root.context ?: throw Exception(NOT_CONTEXT_VIEW_HOLDER)

    /**
     * Call this again whenever the holder is reused for another item. Every view and click handler
     * is overwritten here, so nothing from the previous schedule remains.
     */
    fun bind(schedule: QueryDelivery) {
        binding.apply {
            lblNumberSchedule.text = context.getString(R.string.number_schedule_, schedule.payrollNumber)
            lblCreationDate.text = context.getString(R.string.creation_date_, schedule.creationDate.dateFormat())
            lblDeliveryDate.text = context.getString(R.string.delivery_date_, schedule.deliveryDate.dateFormat())

            layoutDocuments.apply {
                label.text = context.getString(R.string.documents)
                // Fills the value_and_value format string with countDelivered as the first
                // argument and invoiceNumber as the second. Both are converted to strings first.
                lblValue.text = context.getString(
                    R.string.value_and_value, schedule.countDelivered.toString(), schedule.invoiceNumber.toString()
                )
            }
            layoutCashValue.apply {
                label.text = context.getString(R.string.cash)
                lblValue.text = schedule.cashInvoiceQuantity.currencyFormat()
            }

            layoutCreditValue.apply {
                label.text = context.getString(R.string.credit)
                lblValue.text = schedule.creditInvoiceQuantity.currencyFormat()
            }

            layoutRemissionValue.apply {
                label.text = context.getString(R.string.remissions)
                lblValue.text = schedule.remission.currencyFormat()
            }

            layoutTotalValue.apply {
                label.text = context.getString(R.string.total)
                lblValue.text = schedule.totalLoad.currencyFormat()
            }

            layoutNotes.apply {
                label.text = context.getString(R.string.notes)
                // Notes, other charges, settlement and mismatch come from QueryDelivery methods
                // that combine figures rather than plain fields. Their calculation lives in
                // QueryDelivery.
                lblValue.text  = schedule.mergeNoteRemoteAndLocal().currencyFormat()
            }

            layoutOtherCharges.apply {
                label.text = context.getString(R.string.other_charges)
                lblValue.text = schedule.mergeOtherChargesRemoteAndLocal().currencyFormat()
            }

            layoutTotalToSettle.apply {
                label.text = context.getString(R.string.total_to_settle)
                lblValue.text = schedule.fullValueSettlement().currencyFormat()
            }

            layoutSettle.apply {
                label.text = context.getString(R.string.settle)
                lblValue.text = schedule.mergeSettlementRemoteAndLocal().currencyFormat()
            }

            layoutMismatch.apply {
                label.text = context.getString(R.string.mismatch)
                lblValue.text = schedule.offSetDeliveryLocal().currencyFormat()
            }

            layoutReturnPercentage.apply {
                label.text = context.getString(R.string._return_percentage)
                // The only value that uses percentageFormat instead of currencyFormat; it is
                // called with argument 1.
                lblValue.text = schedule.percentageDelivered().percentageFormat(1)
            }

            // The heading and the observation text follow the same emptiness check. Both are
            // hidden together, so an empty observation never leaves a heading behind.
            lblObs.visibility = if (schedule.observations.isNotEmpty()) View.VISIBLE else View.GONE
            lblObservation.apply {
                visibility = if (schedule.observations.isNotEmpty()) View.VISIBLE else View.GONE
                text = schedule.observations
            }
            // The lambda captures this call's schedule. Re-registering it on each bind keeps a
            // recycled row from reporting an older item.
            lblShowInvoices.setOnClickListener {
                onClickListener.onClick(schedule)
            }
            imgMoreOption.setOnClickListener{
                it.showPopup(
                    R.menu.delivery_menu_options, listener = listener, t = schedule
                )
            }
        }
    }
}
