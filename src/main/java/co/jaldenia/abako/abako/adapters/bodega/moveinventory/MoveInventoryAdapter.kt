/*
 * Shows inventory-move rows in a RecyclerView and turns input on each row into listener calls.
 * onLoad replaces the whole list and onUpdate replaces one row. Each bind fills the texts and
 * stores the current item in the tags of the quantity field and buttons, so handlers read the item
 * bound now. Minus and plus send LESS and MORE, and a typed quantity sends OTHER with the raw
 * text.
 */
package co.jaldenia.abako.abako.adapters.bodega.moveinventory

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.utilAbako.TextWatcherAdapter
import co.jaldenia.abako.abako.data.model.MoveInventoryView
import co.jaldenia.abako.abako.databinding.ItemMoveInventoryBinding
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListenerOp
import co.jaldenia.abako.abako.mvp.interactions.OperationType

class MoveInventoryAdapter(val listener: IOnClickListenerOp<MoveInventoryView>) :
    RecyclerView.Adapter<MoveInventoryViewHolder>() {

    private var inventory = mutableListOf<MoveInventoryView>()
    /**
     * Holds one watcher per view holder, keyed by its identity hash, so binding the same view again
     * does not add a second watcher to the field.
     */
    private val textWatchers = HashMap<Int, TextWatcher>()

    fun onLoad(inventories: List<MoveInventoryView>) {
        // Copies the given list, so later changes by the caller do not reach the adapter until the
        // next onLoad.
        inventory = inventories.toMutableList()
        notifyDataSetChanged()
    }

    fun onUpdate(moveInventoryView: MoveInventoryView, position: Int) {
        // position must be a valid index in the current list, otherwise the assignment throws.
        inventory[position] = moveInventoryView
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoveInventoryViewHolder {
        val itemBinding =
            ItemMoveInventoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoveInventoryViewHolder(itemBinding)
    }

    override fun onViewRecycled(holder: MoveInventoryViewHolder) {
        super.onViewRecycled(holder)
        // Removing both the watcher and its key lets the next bind of this holder attach a new
        // one.
        textWatchers[System.identityHashCode(holder)]?.let {
            holder.binding.etCantMoveInventory.removeTextChangedListener(it)
            textWatchers.remove(System.identityHashCode(holder))
        }
    }

    override fun getItemCount(): Int = inventory.size

    override fun onBindViewHolder(holder: MoveInventoryViewHolder, position: Int) {
        val move = inventory[position]
        val context = holder.binding.tvArticleMoveInventory.context
        holder.binding.tvArticleMoveInventory.text = move.articleDescription
        holder.binding.tvCodeMoveInventory.text = context.getString(R.string.codigo__, move.articleCode)
        holder.binding.tvCurrentInventory.text = context.getString(R.string.current_inventory, move.currentInventory.toString())
        holder.binding.tvAvailableMoveInventory.text = context.getString(R.string.available_inventory, move.otherInventory.toString())
        holder.binding.etCantMoveInventory.tag = move
        // Quantities are shown as whole numbers, and zero or less shows as an empty field. If the
        // holder already has a watcher, this setText can fire it.
        holder.binding.etCantMoveInventory.setText(if (move.quantity > 0) move.quantity.toInt().toString() else "")
        holder.binding.btnLessMoveInventory.tag = move
        holder.binding.btnLessMoveInventory.setOnClickListener {
            val moveInventory = holder.binding.btnLessMoveInventory.tag as MoveInventoryView
            listener.onClick(moveInventory, OperationType.LESS)
        }
        holder.binding.btnMoreMoveInventory.tag = move
        holder.binding.btnMoreMoveInventory.setOnClickListener {
            // Reads the item from the quantity field's tag, which holds the same item as this
            // button's tag; both were set earlier in this bind.
            val moveInventory = holder.binding.etCantMoveInventory.tag as MoveInventoryView
            listener.onClick(moveInventory, OperationType.MORE)
        }
        if (!textWatchers.containsKey(System.identityHashCode(holder))) {
            val watcher = TextWatcherAdapter { modifiedText ->
                val value = modifiedText.toString()
                val moveInventory = holder.binding.etCantMoveInventory.tag as MoveInventoryView
                // Separators are stripped before parsing the typed quantity
                val valueInt =
                    if (value.toString().isNotEmpty()) value.toString().replace(",", "").replace(".", "").toDouble() else 0.0
                if (valueInt > 0 ) {
                    listener.onClick(moveInventory, OperationType.OTHER, value.toString())
                    // A value above otherInventory is still reported first, and then the field is
                    // cleared. Clearing fires the watcher again with empty text, which parses to 0
                    // and sends nothing.
                    if (valueInt > moveInventory.otherInventory) {
                        holder.binding.etCantMoveInventory.setText("")
                    }
                }
            }
            holder.binding.etCantMoveInventory.addTextChangedListener(watcher)
            textWatchers[System.identityHashCode(holder)] = watcher
        }
    }
}
