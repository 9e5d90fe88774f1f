/*
 * Binds one line of a settlement detail list. The description and total labels are always filled,
 * while the extra views tvDescription and tvTotalValue are shown only when isFirst is true.
 */
package co.jaldenia.abako.delivery.view.managementDay.adapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.firstToUpperCase
import co.jaldenia.abako.delivery.databinding.ItemSettlementOtherChargesDetailBinding
import co.jaldenia.abako.delivery.domain.data.QuerySettlementDetailManagementOfDay
import android.view.View

class SettlementDetailViewHolder(
    private val binding: ItemSettlementOtherChargesDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(querySettlementDetailManagementOfDay: QuerySettlementDetailManagementOfDay, isFirst: Boolean) {
        // Both branches set visibility explicitly because holders are recycled. Without that, a
        // holder bound first with isFirst true and later reused for another line would keep
        // showing the extra views.
        if (isFirst) {
            binding.tvDescription.visibility = View.VISIBLE
            binding.tvTotalValue.visibility = View.VISIBLE
        } else {
            binding.tvDescription.visibility = View.GONE
            binding.tvTotalValue.visibility = View.GONE
        }

        binding.lblDescription.text = querySettlementDetailManagementOfDay.denomination.firstToUpperCase()
        // fullValue is converted to Double before it is formatted with currencyFormat(0).
        binding.lblTotalValue.text = querySettlementDetailManagementOfDay.fullValue.toDouble().currencyFormat(0)
    }
}
