/*
 * Feeds a list of credit-note detail rows into a RecyclerView: each row inflates an
 * ItemDetailProductBinding, wraps it in an ItemProductDetailViewHolder, and lets that holder fill
 * the row from the detail at its position.
 */
package co.jaldenia.abako.delivery.view.dialogReturnProduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.delivery.data.model.DetailCreditNote
import co.jaldenia.abako.delivery.databinding.ItemDetailProductBinding

class ItemProductDetailAdapter(private val details: List<DetailCreditNote>) :
    RecyclerView.Adapter<ItemProductDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemProductDetailViewHolder {
        // Passing false leaves attaching the inflated row to the RecyclerView itself, while the
        // parent still supplies layout params.
        val itemBinding =
            ItemDetailProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemProductDetailViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ItemProductDetailViewHolder, position: Int) {
        holder.bind(details[position])
    }

    override fun getItemCount(): Int = details.size
}
