/*
 * Shows a list of inventory move records, each row with its move number, date, a collapsible
 * product list and a share button. The host passes the whole list and a Context through onLoad,
 * and onUpdate swaps one record. Each bound row builds an expandable list with one group holding
 * the move's detail entries, and resizes it as that group opens or closes. The share button hands
 * the row's record to the IOnClickListener with the type "share".
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.jaldenia.abako.abako.abako.data.database.entity.MoveDetailInventoryEntity
import co.jaldenia.abako.abako.abako.data.model.MoveDetailsModel
import co.jaldenia.abako.abako.databinding.ItemDocumentMoveInventoryBinding
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.utils.DisplayUtils
import androidx.recyclerview.widget.RecyclerView

class MoveHistoryInventoryAdapter(private val iOnClickListener: IOnClickListener) :
    RecyclerView.Adapter<MoveDetailInventoryViewHolder>() {

    /**
     * Keyed by adapter position; onViewRecycled drops the entry of a row that leaves the screen.
     */
    private val textWatchers = HashMap<Int, TextWatcher>()
    /**
     * Set by onLoad; the list is empty until onLoad runs, so no row is bound before this is set.
     */
    private lateinit var context: Context
    private var inventory: MutableList<MoveDetailsModel> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun onLoad(inventories: List<MoveDetailsModel>, context: Context) {
        this.inventory = inventories.toMutableList()
        this.context = context
        notifyDataSetChanged()
    }

    /**
     * Replaces the record at position and redraws only that row; position must lie within the
     * loaded list or the assignment throws.
     */
    fun onUpdate(moveInventoryView: MoveDetailsModel, position: Int) {
        inventory[position] = moveInventoryView
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoveDetailInventoryViewHolder =
        MoveDetailInventoryViewHolder(
            ItemDocumentMoveInventoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onViewRecycled(holder: MoveDetailInventoryViewHolder) {
        super.onViewRecycled(holder)
        val adapterPosition: Int = holder.adapterPosition
        if (textWatchers[adapterPosition] != null) {
            textWatchers.remove(adapterPosition)
        }
    }

    override fun getItemCount(): Int = inventory.size

    override fun onBindViewHolder(holder: MoveDetailInventoryViewHolder, position: Int) {
        val model = inventory[position]

        holder.binding.lblPedNum.text = "Translado: ${model.moveInventoryEntity.move}"
        holder.binding.lblOrderNumber.text = "Fecha: ${model.moveInventoryEntity.date}"
        // Cleared on each bind so a reused row does not keep text from an earlier record.
        holder.binding.lblAttribute.text = ""

        // A single entry, so the expandable list has exactly one group, titled with the move's
        // item, whose children are its detail entries.
        var listDataChild = HashMap<String, List<MoveDetailInventoryEntity>>()
        listDataChild["Articulos ${model.moveInventoryEntity.item}"] = model.moveDetailInventoryEntity

        var listDataHeader = ArrayList(listDataChild.keys)

        var heightGroups = DisplayUtils.dpToPx(20, context)
        var heightItems = DisplayUtils.dpToPx(14, context)
        var adapterProducts = ExpandableListMoveViewAdapter(context, listDataHeader, listDataChild)
        var params = holder.binding.expProducts.layoutParams
        // Starts collapsed: group count times the 20 dp header height.
        params.height = adapterProducts.groupCount * heightGroups
        holder.binding.expProducts.setAdapter(adapterProducts)
        holder.binding.expProducts.setOnGroupExpandListener { i ->
            var heightReal = calculeExpandable(model.moveDetailInventoryEntity, listDataChild.size,
                heightGroups, heightItems)
            params = holder.binding.expProducts.layoutParams
            params.height = heightReal
        }

        holder.binding.expProducts.setOnGroupCollapseListener { i ->
            params = holder.binding.expProducts.layoutParams
            // On collapse the height goes back to group headers only.
            params.height = heightGroups * adapterProducts.groupCount
        }

        holder.binding.expProducts.visibility = View.VISIBLE
        holder.binding.viewProduct.visibility = View.VISIBLE
        holder.binding.btnShareDocument.setOnClickListener {
            iOnClickListener.onClick(inventory.get(position), "share")
        }
    }

    /**
     * Estimates the expanded height in pixels: one header height, plus one more for each count
     * from 0 through i, then one child height per product, one extra for each article longer than
     * 30 characters, one starting line, and 15 dp. Example with i = 1 and two products, one
     * article 35 characters long: 3 header heights plus (1 + 2 + 1) = 4 child heights, plus 15 dp.
     */
    private fun calculeExpandable(products: List<MoveDetailInventoryEntity>, i: Int, value: Int,
                                  valueChild: Int ): Int{
        var heightReal = value
        if(i >= 0) {
            for (m in 0..i) {
                heightReal += value
            }
        }
        var nextHeight = 1
        for (product in products) {
            val articulo = product.article
            nextHeight++
            if (!articulo.isNullOrEmpty()) {
                nextHeight += if (articulo.length > 30) 1 else 0
            }
        }
        heightReal += nextHeight * valueChild
        return heightReal + DisplayUtils.dpToPx(15, context)
    }

}
