/*
 * Shows settlement options in a RecyclerView and sends user edits back through two listeners. A
 * factory picks each item's view holder. Cash rows report plus and minus button presses and typed
 * quantities. Other-charge rows report typed values and sign toggles. Listener callbacks return an
 * index and an updated item, which the adapter writes into items. Each text view's watcher is
 * remembered so that rebinding a recycled view removes the old watcher before adding a new one.
 * onLoad replaces the whole list, and onRefreshItem replaces and redraws one entry.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap
import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.utils.OperationType
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.delivery.domain.data.SettlementCashAndMoneyView
import co.jaldenia.abako.delivery.domain.data.SettlementOptionView
import co.jaldenia.abako.delivery.domain.data.SettlementOtherView
import co.jaldenia.abako.delivery.utils.SetQuantityListener
import co.jaldenia.abako.delivery.utils.SetValueListener
import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter.viewHolders.SettlementCashViewHolder
import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter.viewHolders.SettlementOtherViewHolder
import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter.viewHolders.SettlementViewHolderFactory
import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter.viewHolders.SettlementViewHolderFactoryImpl

class SettlementDialogAdapter(
    private val setQuantityListener: SetQuantityListener<SettlementOptionView>,
    private val setValueListener: SetValueListener<SettlementOptionView>
) : RecyclerView.Adapter<BaseViewHolder<SettlementOptionView>>() {

    /**
     * Creates holders and also maps items to view-type ints, so onCreateViewHolder and
     * getItemViewType stay consistent only through this one object.
     */
    private val viewHolderFactory: SettlementViewHolderFactory = SettlementViewHolderFactoryImpl()
    /**
     * Public and mutable: listener callbacks and toggle handlers overwrite entries here by index.
     */
    val items: MutableList<SettlementOptionView> = mutableListOf()
    /**
     * Keyed weakly by view, so an entry does not keep a discarded view alive. Storing the watcher
     * is what allows a later rebind to remove it, because addTextChangedListener adds listeners on
     * top of each other.
     */
    private val textWatchers = WeakHashMap<TextView, TextWatcher>()

    /**
     * Copies the given list into items instead of keeping a reference to it. An empty list empties
     * the adapter, and every row is redrawn.
     */
    fun onLoad(items: List<SettlementOptionView>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SettlementOptionView> {
        return viewHolderFactory.create(parent = parent, viewType = viewType)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<SettlementOptionView>,
        position: Int
    ) {
        // The holder binds its model first, and then the listeners for its row type are wired on
        // top.
        holder.bind(model = items[position])
        if (holder is SettlementCashViewHolder) {

            holder.binding.imgMenus.setOnClickListener {
                setQuantityListener.setQuantityFromButton(
                    items[position],
                    OperationType.MENUS
                )
            }
            holder.binding.imgMore.setOnClickListener {
                setQuantityListener.setQuantityFromButton(
                    items[position],
                    OperationType.MORE
                )
            }

            val txtQuantity = holder.binding.txtQuantity
            // Without this removal, a view recycled from position 3 to position 7 would hold two
            // watchers, and one edit would be reported for both rows.
            textWatchers.remove(txtQuantity)?.let { txtQuantity.removeTextChangedListener(it) }

            val quantityWatcher = object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // An empty field counts as 0, so clearing "12" reports a quantity of 0.
                    val newQuantity = if (p0.toString().isNotEmpty()) {
                        p0.toString().toInt()
                    } else 0
                    val old = items[position] as SettlementCashAndMoneyView
                    // Text changes while the field is unfocused are ignored, and so are changes
                    // that leave the stored quantity the same. Only real typed edits reach the
                    // listener.
                    if (txtQuantity.isFocused && newQuantity != old.quantity) {
                        Log.e(
                            "ABAKO LOGGER",
                            "Focused NewQuantity: ${newQuantity}  - OldQuantity: ${old.quantity}, Type: ${old.type}, SET"
                        )
                        // The callback stores the returned item and updates only the total label,
                        // with no notify call, so the field being typed in is not rebound.
                        setQuantityListener.setChangeQuantity(
                            items[position],
                            newQuantity.toDouble()
                        ) { index, item ->
                            items[index] = item
                            holder.binding.lblFullValue.text = (item as SettlementCashAndMoneyView).fullValue.currencyFormat(0)
                        }
                    }
                }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            }
            txtQuantity.addTextChangedListener(quantityWatcher)
            textWatchers[txtQuantity] = quantityWatcher
        } else if (holder is SettlementOtherViewHolder) {

            val txtValue = holder.binding.txtValue
            textWatchers.remove(txtValue)?.let { txtValue.removeTextChangedListener(it) }
            // Same watcher pattern as the quantity field, applied to the charge value.
            val valueWatcher = object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    val newvalue = if (p0.toString().isNotEmpty()) {
                        p0.toString().toInt()
                    } else 0
                    val old = items[position] as SettlementOtherView
                    // Ignored unless the field is focused and the value actually differs from the
                    // stored one.
                    if (txtValue.isFocused && newvalue != old.value) {
                        Log.e(
                            "ABAKO LOGGER",
                            "Focused NewValue: ${newvalue}  - OldValue: ${old.value}, Type: ${old.type}, SET"
                        )
                        // Unlike the quantity path, only items is updated here; no label on the
                        // row is refreshed.
                        setValueListener.setChangeValue(
                            items[position],
                            newvalue.toDouble()
                        ) { index, item ->
                            items[index] = item
                        }
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            }
            txtValue.addTextChangedListener(valueWatcher)
            textWatchers[txtValue] = valueWatcher

            // Both buttons toggle the item's operation sign and swap which button is shown
            holder.binding.img.tag = items[position]
            // The handler reads the item from the tag set at bind time. The branch is chosen by
            // whether imgmenos is visible, not by the current operacion. A visible imgmenos sets
            // the sign to 1 and shows img; otherwise the sign becomes -1 and imgmenos is shown.
            // The item is written back at idTv, which is used here as its index in items.
            holder.binding.img.setOnClickListener {
                var item = holder.binding.img.tag as SettlementOtherView
                if (holder.binding.imgmenos.visibility == View.VISIBLE) {
                    item.operacion = 1
                    items[item.idTv] = item
                    holder.binding.img.visibility = View.VISIBLE
                    holder.binding.imgmenos.visibility = View.GONE
                    // Sends the item's unchanged value so the listener can recompute with the new
                    // sign.
                    setValueListener.setChangeValue(
                        items[position],
                        item.value.toDouble()
                    ) { index, item ->
                        items[index] = item
                    }
                } else {
                    item.operacion = -1
                    items[item.idTv] = item
                    setValueListener.setChangeValue(
                        items[position],
                        item.value.toDouble()
                    ) { index, item ->
                        items[index] = item
                    }
                    holder.binding.img.visibility = View.GONE
                    holder.binding.imgmenos.visibility = View.VISIBLE
                }
            }
            holder.binding.imgmenos.tag = items[position]
            // Same logic as the img handler, reading its item from imgmenos's own tag.
            holder.binding.imgmenos.setOnClickListener {
                var item = holder.binding.imgmenos.tag as SettlementOtherView
                if (holder.binding.imgmenos.visibility == View.VISIBLE) {
                    item.operacion = 1
                    items[item.idTv] = item
                    holder.binding.img.visibility = View.VISIBLE
                    holder.binding.imgmenos.visibility = View.GONE
                    setValueListener.setChangeValue(
                        items[position],
                        item.value.toDouble()
                    ) { index, item ->
                        items[index] = item
                    }
                } else {
                    item.operacion = -1
                    items[item.idTv] = item
                    setValueListener.setChangeValue(
                        items[position],
                        item.value.toDouble()
                    ) { index, item ->
                        items[index] = item
                    }
                    holder.binding.img.visibility = View.GONE
                    holder.binding.imgmenos.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * Replaces one entry and rebinds only that row. The rebind swaps in fresh watchers for that
     * row's views.
     */
    fun onRefreshItem(index: Int, settlementOptionView: SettlementOptionView) {
        items[index] = settlementOptionView
        notifyItemChanged(index)
    }

    /**
     * Delegates to the same factory that creates the holders.
     */
    override fun getItemViewType(position: Int): Int = viewHolderFactory.type(items[position])

    override fun getItemCount(): Int = items.size
}
