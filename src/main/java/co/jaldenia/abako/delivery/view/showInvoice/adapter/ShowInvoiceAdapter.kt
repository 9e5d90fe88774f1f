/*
 * Shows invoices as rows of a list. Each row is bound by a ShowInvoiceViewHolder, and every holder
 * gets the same OnClickListener. A private list holds the rows: onLoadInvoices adds to it and
 * onClear empties it.
 */
package co.jaldenia.abako.delivery.view.showInvoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.common.base.OnClickListener
import co.jaldenia.abako.delivery.databinding.ItemInvoiceBinding
import co.jaldenia.abako.delivery.domain.data.QueryInvoice

class ShowInvoiceAdapter(private val onClickListener: OnClickListener) : RecyclerView.Adapter<ShowInvoiceViewHolder>() {
    private val invoices = mutableListOf<QueryInvoice>()

    fun onClear() {
        // Uses the size before clearing, so the reported range covers all rows that were removed.
        notifyItemRangeRemoved(0, this.invoices.size)
        this.invoices.clear()
    }

    fun onLoadInvoices(invoices: List<QueryInvoice>) {
        // Each reported insert index is the item's index in the argument. That matches its row
        // position only when the adapter starts empty, as it does after onClear.
        for ((i, it) in invoices.withIndex()) {
            this.invoices.add(it)
            notifyItemInserted(i)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowInvoiceViewHolder {
        val itemBinding =
            ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShowInvoiceViewHolder(itemBinding, onClickListener)
    }

    override fun onBindViewHolder(holder: ShowInvoiceViewHolder, position: Int) {
        holder.bind(invoices[position])
    }

    override fun getItemCount() = invoices.size
}
