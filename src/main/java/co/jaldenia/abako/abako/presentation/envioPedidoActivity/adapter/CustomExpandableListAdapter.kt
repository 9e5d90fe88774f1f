/*
 * Backs an ExpandableListView with groups taken from a list of titles and children looked up in a
 * map by each title. Group rows inflate list_group and show the title. Child rows inflate
 * item_info_art_document and show a PedidoDetalle's code, quantity, description and total, using
 * the app's number and currency formats. Ids are plain positions, and hasStableIds is false.
 */
package co.jaldenia.abako.abako.presentation.envioPedidoActivity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle

/**
 * Lista expandible de los articulos de un documento: un grupo por titulo y una fila por detalle.
 */
class CustomExpandableListAdapter(
    private val context: Context,
    val expandableListTitle: List<String>,
    val expandableListDetail: HashMap<String, out List<Any>>
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = expandableListTitle.size

    /**
     * A title with no entry in the map counts as having no children, so it shows as an empty
     * group.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        expandableListDetail[expandableListTitle[groupPosition]]?.size ?: 0

    override fun getGroup(groupPosition: Int): Any = expandableListTitle[groupPosition]

    /**
     * Unlike getChildrenCount, this needs a map entry for the title and throws without one.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        expandableListDetail[expandableListTitle[groupPosition]]!![childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_group, parent, false)
        // The cast to String holds because the groups are the title list itself.
        view.findViewById<TextView>(R.id.listTitle).text = getGroup(groupPosition) as String
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_info_art_document, parent, false)
        // The map is typed as lists of Any, but children are cast to PedidoDetalle, so every child
        // list must hold PedidoDetalle items.
        val item = getChild(groupPosition, childPosition) as PedidoDetalle
        // The column header inside the child layout shows only on the first child, giving each
        // expanded group one header. It is set every time because convertView may be a recycled
        // row that had it hidden.
        view.findViewById<View>(R.id.layoutTitle).visibility = if (childPosition == 0) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.lblCodigo).text = item.codArt
        view.findViewById<TextView>(R.id.lblCant).text = App.numberFormat.format(item.cant)
        view.findViewById<TextView>(R.id.lblDescripcion).text = item.descripcion
        view.findViewById<TextView>(R.id.lblTotal).text = App.currencyFormat.format(item.vrTotal)
        return view
    }
}
