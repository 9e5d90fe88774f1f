/*
 * Shows a list of QueryProduct rows for a return screen and passes the user's edits on to a
 * SetQuantityListener. onLoadProducts replaces the whole list, onRefreshItem swaps in one row, and
 * onIsTotalDelivery sets a flag that the next bind reads. onBindViewHolder fills each row through
 * ReturnViewHolder.bind and then wires the averia checkbox, the MENUS and MORE buttons, and a text
 * watcher. Each of these looks up its row by adapterPosition when the event fires. The watcher
 * sends typed quantities to the listener and writes back the product the listener returns.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn.adapter

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.common.utils.OperationType
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.setPositionCursor
import co.jaldenia.abako.delivery.databinding.ItemReturnBinding
import co.jaldenia.abako.delivery.domain.data.QueryProduct
import co.jaldenia.abako.delivery.utils.SetQuantityListener
import java.util.ArrayList

/**
 * averia is fixed for the adapter's life and shows or hides menuAveria on every row alike.
 */
class ReturnAdapter(private val setQuantityListener: SetQuantityListener<QueryProduct>, private val averia: Boolean) : RecyclerView.Adapter<ReturnViewHolder>() {

    /**
     * onLoadProducts copies entries into this list, so later changes to the caller's list do not
     * reach the adapter.
     */
    private var queryProducts: MutableList<QueryProduct> = ArrayList()
    /**
     * Only onBindViewHolder reads this flag, so a change shows only on rows bound after it is set.
     */
    private var isTotalDelivery = false

    fun onClear() {
        notifyItemRangeRemoved(0, queryProducts.size)
        queryProducts.clear()
    }

    fun onLoadProducts(queryProducts: List<QueryProduct>) {
        this.queryProducts.clear()
        queryProducts.forEach {
            this.queryProducts.add(it)
        }

        notifyDataSetChanged()
    }

    fun onIsTotalDelivery(isTotalDelivery: Boolean) {
        this.isTotalDelivery = isTotalDelivery
    }

    /**
     * index must lie in 0 until size, otherwise the assignment throws.
     */
    fun onRefreshItem(queryProduct: QueryProduct, index: Int) {
        queryProducts[index] = queryProduct
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int {
        return queryProducts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnViewHolder {
        return ReturnViewHolder(
            ItemReturnBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ReturnViewHolder, position: Int) {

        val queryProduct = queryProducts[position]

        holder.bind(queryProduct, isTotalDelivery)
        holder.binding.txtQuantity.isEnabled = true

        if (averia) {
            holder.binding.menuAveria.visibility = View.VISIBLE
        } else {
            holder.binding.menuAveria.visibility = View.GONE
        }

        // Removing the old listener before setting isChecked stops a recycled view from running
        // the previous row's listener and calling setQuantityFromButton.
        holder.binding.checkAveria.setOnCheckedChangeListener(null)
        holder.binding.checkAveria.isChecked = queryProducts[holder.adapterPosition].isAveria

        // These handlers read adapterPosition when the event fires rather than capturing position,
        // so they act on the row's current place in the list.
        holder.binding.checkAveria.setOnCheckedChangeListener { _, isChecked ->
            queryProducts[holder.adapterPosition].isAveria = isChecked
            setQuantityListener.setQuantityFromButton(queryProducts[holder.adapterPosition], OperationType.SET)
        }

        holder.binding.imgMenus.setOnClickListener {
            setQuantityListener.setQuantityFromButton(queryProducts[holder.adapterPosition], OperationType.MENUS)
        }

        holder.binding.imgMore.setOnClickListener {
            setQuantityListener.setQuantityFromButton(queryProducts[holder.adapterPosition], OperationType.MORE)
        }

        // The watcher is kept in the view's tag so the next bind of this recycled field can remove
        // it; without this, watchers would pile up and one edit would fire for several rows.
        val editText = holder.binding.txtQuantity
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text counts as 0.0, so clearing "5" sends a quantity of 0.0.
                val newQuantity = if (s.toString().isNotEmpty()) s.toString().toDouble() else 0.0
                val product = queryProducts[holder.adapterPosition]
                // Only focused user edits that differ from the stored value reach the listener;
                // bind's own setText runs before this watcher is attached.
                if (editText.isFocused && newQuantity != product.quantityToReturn) {
                    Log.e(
                        "ABAKO LOGGER",
                        "Focused NewQuantity: $newQuantity  - OldQuantity: ${product.quantityToReturn}, Product Name: ${product.articleName}, SET"
                    )
                    // The callback stores the returned product at position and updates the total
                    // label from its vrTotalToReturn.
                    setQuantityListener.setChangeQuantity(product, newQuantity) { position, dataChange ->
                        queryProducts[position] = dataChange

                        holder.binding.lblTotalValue.text = dataChange.vrTotalToReturn.currencyFormat()

                        // If the listener changed the quantity, for example 12 typed but 10
                        // returned, the field is rewritten to "10" after a 1 ms post, outside this
                        // callback. Because the stored item now holds 10, the resulting
                        // afterTextChanged compares equal and stops when position is this row.
                        if (newQuantity != dataChange.quantityToReturn) {
                            editText.postDelayed({
                                holder.binding.txtQuantity.setText(dataChange.quantityToReturn.toInt().toString())
                                editText.setPositionCursor()
                            }, 1)
                        }
                    }
                }
            }
        }
        editText.addTextChangedListener(watcher)
        editText.tag = watcher
    }
}
