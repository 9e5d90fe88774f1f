/*
 * Feeds an ExpandableListView in which each group header is a title from titleList and dataList
 * maps that title to its inventory movement entities. A group with any entities has exactly one
 * child view, a TableLayout that holds one row per entity, so expanding a group shows the whole
 * table at once. Recycled child tables keep their first (header) row and are refilled on each
 * bind. Each title in titleList must have a matching key in dataList, or the non-null assertions
 * throw.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.database.entity.MoveDetailInventoryEntity
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.utils.setRow
import java.util.HashMap

class ExpandableListMoveViewAdapter(
    private val context: Context,
    private val titleList: List<String>,
    private var dataList: HashMap<String, List<MoveDetailInventoryEntity>>) :
    BaseExpandableListAdapter() {

    @SuppressLint("InflateParams")
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        childView: View?,
        parent: ViewGroup?
    ): View {

        var view = childView
        if (view == null) {
            val infalInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = infalInflater.inflate(R.layout.item_table_move, null)
        }

        val tableLayout = view as TableLayout

        // Keep the header row, drop the rows of a recycled view
        val rowCount = tableLayout.childCount
        if (rowCount > 1) {
            tableLayout.removeViews(1, rowCount - 1)
        }

        createTableProduct(groupPosition, tableLayout)

        return view
    }

    private fun createTableProduct(
        groupPosition: Int,
        tableLayout: TableLayout
    ) {

        val params = TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT
        )

        // Looks up the group's entities by its title, so a title with no dataList entry throws a
        // NullPointerException.
        val list = dataList[getGroup(groupPosition) as String]!!

        // Each row has three cells: an empty leading cell, the article in bold (blank when null)
        // and the quantity centred.
        for (articuloFact in list){

            val lblNombre  = TextView(context)
            lblNombre.setRow(params,"")

            val lblArticulo  = TextView(context)
            lblArticulo.setRow(params,articuloFact.article?:"")
            lblArticulo.setTypeface(null, Typeface.BOLD)

            val lblCantidad = TextView(context)
            lblCantidad.setRow(params,articuloFact.quantity.toString(), gravity = Gravity.CENTER)

            val lblValor = TextView(context).apply {
                setRow(params,articuloFact.quantity.toString(), gravity = Gravity.END)
                visibility = View.GONE
            }

            val renglon = TableRow(context)
            renglon.layoutParams = params
            renglon.addView(lblNombre)
            renglon.addView(lblArticulo)
            renglon.addView(lblCantidad)
            tableLayout.addView(renglon)
        }

    }

    // Subtotal for the quantity, plus VAT, minus discount
    private fun calcule(cant: Double, art: ArticuloFacturaSync): Double{

        val fraccional =  cant * art.subtotal
        val iva = fraccional + (art.iva.toDouble() * fraccional)
        return iva - (art.dsct * iva)
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Returns the entity at childPosition in the group's list; the single table child has
        // position 0, so this gives the first entity.
        return dataList[titleList[groupPosition]]!![childPosition]
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // One child holds the whole table of the group's items
        return if (dataList[titleList[groupPosition]]!!.isEmpty()) 0 else 1
    }

    override fun getGroup(groupPosition: Int): Any {
        return titleList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return titleList.size
    }

    @SuppressLint("InflateParams")
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, groupView: View?, parent: ViewGroup?): View {
        val title = getGroup(groupPosition) as String

        var view = groupView
        if (view == null) {
            val infalInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = infalInflater.inflate(R.layout.layout_value_value_horizontal, null)
        }

        // The left padding scales with screen density; for example, density 2 gives 25 × 2.5 = 62
        // px. The second label is hidden so the title stands alone.
        view?.findViewById<TextView>(R.id.lbl1)?.apply {
            gravity = Gravity.START
            setPadding((25 * (resources.displayMetrics.density + 0.5f)).toInt(), 0, 0, 0)
            setTextColor(ContextCompat.getColor(context,R.color.colorNegro))
            textSize = 14f
            text = title
        }

        view?.findViewById<TextView>(R.id.lbl2)?.visibility = View.GONE
        return view!!
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Ids are plain positions and change when the lists change, so they are reported as not
     * stable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
