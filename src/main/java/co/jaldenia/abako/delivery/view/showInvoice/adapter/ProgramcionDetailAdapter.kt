/*
 * Lists client schedule records, one row per ClientProgramacionSync, and passes a tap on a row's
 * show control to the ServicesListener. The adapter keeps a private list: onLoadSchedules adds to
 * it, onClear empties it, and onBindViewHolder reads it by position before handing the record to
 * the holder's bind. The holder puts the bound record in the view's tag, so the click handler
 * reads whichever record the recycled row shows at that moment.
 */
package co.jaldenia.abako.delivery.view.showInvoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.ClientProgramacionSync
import co.jaldenia.abako.delivery.databinding.ItemProgrammingClientBinding
import co.jaldenia.abako.delivery.view.showInvoice.ServicesListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import co.jaldenia.abako.common.utils.NOT_CONTEXT_VIEW_HOLDER

class ProgramcionDetailAdapter(private val programacionListener: ServicesListener) : RecyclerView.Adapter<ProgramcionDetailAdapter.ProgramacionHolder>() {
    /**
     * Holds the rows that getItemCount and onBindViewHolder read; only onLoadSchedules and onClear
     * change it.
     */
    private val schedules = mutableListOf<ClientProgramacionSync>()

    fun onClear() {
        // The size is read before the clear, so the removed range covers every row that was shown;
        // with 5 rows it reports positions 0 to 4.
        notifyItemRangeRemoved(0, this.schedules.size)
        this.schedules.clear()
    }

    /**
     * Adds to the rows already held and keeps them; call onClear first to show only the new batch.
     * The whole list is refreshed after each added item.
     */
    fun onLoadSchedules(deliveries: MutableList<ClientProgramacionSync>) {
        deliveries.forEach {
            schedules.add(it)
            notifyDataSetChanged()
        }
    }

    class ProgramacionHolder(private val binding: ItemProgrammingClientBinding, private val programacionListener: ServicesListener) : RecyclerView.ViewHolder(binding.root) {
        fun bind(clientProgramacionSync: ClientProgramacionSync) {
            // The date comes from the device clock when the row is bound, not from the record, so
            // it changes each time the row is bound again.
            val dateHour = dateHour()
            binding.lblCreationDate.text = context.getString(R.string.delivery_date_, dateHour)
            binding.lblNumberService.text = "${"Programación"} : ${clientProgramacionSync.servicio}"
            binding.lblClient.text = clientProgramacionSync.nmbCmn
            binding.lblBusinessName.text = clientProgramacionSync.rzScl
            binding.lblCodAndIdentification.text = clientProgramacionSync.idnt
            binding.lblDir.text = clientProgramacionSync.dir
            binding.lblTel.text = clientProgramacionSync.tel
            binding.lblContact.text = clientProgramacionSync.cnto
            // The listener below reads the record from this tag, so it always acts on the record
            // bound last, not on one captured earlier.
            binding.lblShowProgrammin.tag = clientProgramacionSync
            binding.lblShowProgrammin.setOnClickListener {
                val currentSchedule = it.tag as ClientProgramacionSync
                programacionListener.onClickListServices(currentSchedule)
            }
        }

        /**
         * Gets the context from the row's root view and throws with the NOT_CONTEXT_VIEW_HOLDER
         * message if there is none.
         */
        private val context get() = binding.root.context ?: throw Exception(NOT_CONTEXT_VIEW_HOLDER)

        private fun dateHour(): String {
            // Uses a four-digit year and a 24-hour clock with seconds. A new formatter is built on
            // each call.
            val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
            return simpleDateFormat.format(Date())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramacionHolder {
        val binding = ItemProgrammingClientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProgramacionHolder(binding, programacionListener)
    }

    override fun onBindViewHolder(holder: ProgramacionHolder, position: Int) {
        val schedule = schedules[position]
        holder.bind(schedule)
    }

    override fun getItemCount() = schedules.size
}
