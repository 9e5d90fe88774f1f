/*
 * Shows QueryDelivery items through ScheduleViewHolder. The adapter only owns the list and its
 * change notifications, and passes both the click listener and the popup listener to every holder
 * it creates.
 */
package co.jaldenia.abako.delivery.view.deliverySchedule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.common.base.OnClickListener
import co.jaldenia.abako.common.utils.IPopPupClickListener
import co.jaldenia.abako.delivery.databinding.ItemScheduleBinding
import co.jaldenia.abako.delivery.domain.data.QueryDelivery

class ScheduleAdapter(
    private val onClickListener: OnClickListener,
    private val listener: IPopPupClickListener<QueryDelivery>
) :
    RecyclerView.Adapter<ScheduleViewHolder>() {

    private var schedules = mutableListOf<QueryDelivery>()

    fun onClear() {
        // Size is read before clearing so that the removal covers every current row.
        notifyItemRangeRemoved(0, schedules.size)
        schedules.clear()
    }

    fun onLoadSchedules(deliveries: List<QueryDelivery>) {
        deliveries.forEachIndexed { index, delivery ->
            schedules.add(delivery)
            notifyItemInserted(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val binding =
            ItemScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder receives the same two listener instances that the adapter holds.
        return ScheduleViewHolder(binding, onClickListener, listener)
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        holder.bind(schedules[position])
    }

    override fun getItemCount(): Int = schedules.size
}
