/*
 * Shows a list of ProgramacionSync records as cards in a RecyclerView. The adapter keeps its own
 * mutable list, which onLoadSchedules fills and onClear empties. Each ProgramacionHolder binds one
 * record into localized labels and forwards taps on the show link to the ProgramacionListener
 * given to the adapter's constructor.
 */
package co.jaldenia.abako.delivery.view.deliverySchedule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.ProgramacionSync
import co.jaldenia.abako.delivery.databinding.ItemProgramacionServicesBinding
import co.jaldenia.abako.delivery.view.deliverySchedule.ProgramacionListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import co.jaldenia.abako.common.utils.NOT_CONTEXT_VIEW_HOLDER

class ProgramcionAdapter(private val programacionListener: ProgramacionListener) :
    RecyclerView.Adapter<ProgramcionAdapter.ProgramacionHolder>() {

    /**
     * Loading appends rather than replaces, so a reload without onClear first keeps the old rows
     * as well.
     */
    private var schedules = mutableListOf<ProgramacionSync>()

    fun onClear() {
        // The removal is notified with the current size before emptying, because after clear() the
        // count would be zero and no rows would be reported removed.
        notifyItemRangeRemoved(0, schedules.size)
        schedules.clear()
    }

    fun onLoadSchedules(deliveries: List<ProgramacionSync>) {
        deliveries.forEach {
            schedules.add(it)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramacionHolder {
        val binding =
            ItemProgramacionServicesBinding.inflate(LayoutInflater.from(parent.context), parent,
                false)
        return ProgramacionHolder(binding, programacionListener)
    }

    override fun onBindViewHolder(holder: ProgramacionHolder, position: Int) {
        holder.bind(schedules[position])
    }

    override fun getItemCount() = schedules.size


    class ProgramacionHolder(private val binding: ItemProgramacionServicesBinding,
                             private val programacionListener: ProgramacionListener) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(schedule: ProgramacionSync) {

            binding.lblNumProgramm.text =
                context.getString(R.string.number_programacion_, schedule.documento.toString())

            binding.lblCreationDate.text =
                context.getString(R.string.creation_date_, schedule.fecha)

            binding.numeroSolicitud.text =
                schedule.idServico.toString()

            binding.lblServiceDate.text =
                context.getString(R.string.delivery_date_, getCurrentDate())

            binding.tvDocument.text = "Servicios"


            binding.lblShowProgrammin.tag = schedule
            // Reads the record from the tag set just above, so a recycled holder reports the item
            // it was last bound to.
            binding.lblShowProgrammin.setOnClickListener {
                programacionListener.onClickProgramacion(binding.lblShowProgrammin.tag as ProgramacionSync)
            }
        }

        /**
         * Resolved from the root view on each access; a missing context raises an exception
         * carrying NOT_CONTEXT_VIEW_HOLDER.
         */
        private val context: Context
            get() = binding.root.context ?: throw Exception(NOT_CONTEXT_VIEW_HOLDER)

        /**
         * Formats the current moment as year, month and day separated by slashes in the device's
         * default locale, building a new formatter on each call.
         */
        fun getCurrentDate(): String {
            val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            return sdf.format(Date())
        }
    }
}
