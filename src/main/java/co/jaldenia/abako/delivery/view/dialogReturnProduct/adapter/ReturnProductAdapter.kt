/*
 * Lists credit notes in a RecyclerView: each row inflates an ItemProductReturnBinding and hands it
 * to a ReturnProductViewHolder, which shows the note and nests its detail lines in a list of their
 * own.
 */
package co.jaldenia.abako.delivery.view.dialogReturnProduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.databinding.ItemProductReturnBinding

class ReturnProductAdapter(private val creditNotes: List<CreditNote>) :
    RecyclerView.Adapter<ReturnProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnProductViewHolder {
        val itemBinding = ItemProductReturnBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReturnProductViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ReturnProductViewHolder, position: Int) {
        // A recycled holder gets all its content replaced here, including its nested detail list.
        holder.bind(creditNotes[position])
    }

    override fun getItemCount(): Int = creditNotes.size
}
