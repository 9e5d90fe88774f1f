/*
 * Lists settlement detail rows, inflating one binding per new holder and handing each bound holder
 * the row's data plus whether it sits at position 0.
 */
package co.jaldenia.abako.delivery.view.managementDay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.delivery.databinding.ItemSettlementOtherChargesDetailBinding
import co.jaldenia.abako.delivery.domain.data.QuerySettlementDetailManagementOfDay
import co.jaldenia.abako.delivery.view.managementDay.adapter.viewHolders.SettlementDetailViewHolder

class SettlementDetailAdapter(
    private val items: List<QuerySettlementDetailManagementOfDay>,
) : RecyclerView.Adapter<SettlementDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettlementDetailViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemSettlementOtherChargesDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SettlementDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SettlementDetailViewHolder, position: Int) {
        holder.bind(
            querySettlementDetailManagementOfDay = items[position],
            isFirst = position == 0,
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
