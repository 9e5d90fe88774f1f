/*
 * Shows order detail lines grouped under titles in an expandable list, where each group with items
 * has exactly one child: a table with one row per detail line. The child view reuses its inflated
 * table, keeps only its first row, then rebuilds the rest by looking up each article's sync record
 * through ArticuloSyncDTO with the price list id and company id given at construction. When
 * servicios is true, the discount label is hidden and rows get no price column. Row prices come
 * from calcule, and group views show the title in lbl1 and hide lbl2.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO
import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle
import co.jaldenia.abako.abako.utils.setRow

class ExpandableListViewAdapter(
        private val context: Context,
        private val titleList: List<String>,
        private var dataList: HashMap<String, List<PedidoDetalle>>,
        private val idLp: Int,
        private val idEmp: Int,
        private val servicios: Boolean
) : BaseExpandableListAdapter() {

    /**
     * Fails with a NullPointerException when titleList names a group that has no entry in
     * dataList.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): PedidoDetalle? =
            dataList[titleList[groupPosition]]!![childPosition]

    override fun getChildId(listPosition: Int, expandedListPosition: Int) = expandedListPosition.toLong()

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var cv: View? = convertView

        if (null == cv) {
            val inflate: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            cv = inflate.inflate(R.layout.layout_table_product, null)
        }

        if (servicios && null != cv) {
            val labelDescuento: TextView? = cv.findViewById(R.id.labelDescuento)
            labelDescuento?.visibility = View.GONE
        }

        val tableLayout: TableLayout = cv as TableLayout
        val childCount: Int = tableLayout.childCount

        // Keeps the layout's first row and drops rows added by an earlier binding, so a recycled
        // view does not pile up duplicate rows.
        if (childCount > 1)
            tableLayout.removeViews(1, childCount - 1)

        createTableProduct(groupPosition, tableLayout)
        return cv
    }

    private fun createTableProduct(groupPosition: Int, tableLayout: TableLayout) {
        val buttonLayoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT)
        // Any exception while building rows, such as a missing group list or a failed article
        // lookup, is swallowed, and the rows added before it stay in the table.
        runCatching {
            dataList[getGroup(groupPosition)]!!.forEach {
                val articuloSYncDTO: ArticuloSyncDTO = ArticuloSyncDTO()
                val articuloSync: ArticuloFacturaSync? = articuloSYncDTO
                        .getArticulo(it.idArt, idLp, it.um, idEmp)


                // A non-negative vr on the detail line replaces the article's stored subtotal, so
                // that price feeds calcule; a negative vr keeps the looked-up price.
                if (it.vr >= 0 && articuloSync != null)
                {
                    articuloSync!!.vrSubTotal = it.vr
                    articuloSync.subtotal = it.vr
                }

                val tvCod = TextView(context)
                tvCod.setRow(buttonLayoutParams, if (articuloSync != null) articuloSync.codArt else "")
                val tvProduct1 = TextView(context)
                tvProduct1.setRow(buttonLayoutParams, if (articuloSync != null) articuloSync.art else "", isMaxWidth = true)
                val tvQuantitu = TextView(context)
                tvQuantitu.setRow(buttonLayoutParams, App.numberFormat.format(it.cant), gravity = Gravity.CENTER)
                val tvPrice = TextView(context)
                // When no article record is found, the row shows an empty code and name and a
                // price of 0.
                tvPrice.setRow(buttonLayoutParams, App.currencyFormat.format(if (articuloSync != null) calcule(it.cant, articuloSync) else 0), gravity = Gravity.END)

                val tablerow = TableRow(context)
                tablerow.layoutParams = buttonLayoutParams
                tablerow.addView(tvCod)
                tablerow.addView(tvProduct1)
                tablerow.addView(tvQuantitu)

                if (!servicios)
                    tablerow.addView(tvPrice)

                tableLayout.addView(tablerow)
            }
        }
    }

    // Total for the quantity with IVA less discount, plus other taxes when a percentage is set
    private fun calcule(cant: Double, articuloSync: ArticuloFacturaSync): Double {
        // Example: subtotal 1000 and cant 2 give 2000; iva 0.19 adds 380; dsct 0.1 takes 10% of
        // 2380, which is 238; with otImpPorc 0 the result is 2000 + 380 - 238 = 2142. IVA and
        // discount are read as fractions, and the discount is fixed before other taxes are added,
        // so those taxes are never discounted.
        var vrTotal: Double = articuloSync.subtotal * cant
        val vrIva: Double = vrTotal * articuloSync.iva.toDouble()
        val vrDescuento: Double = (vrTotal + vrIva) * articuloSync.dsct
        if (articuloSync.otImpPorc > 0)
            // With otImpPorc 8, this adds 8% of the pre-IVA total plus otImp times conv. That
            // fixed part does not scale with quantity and is skipped entirely when otImpPorc is
            // not positive.
            vrTotal += ((articuloSync.otImpPorc / 100) * vrTotal + articuloSync.otImp.toDouble() * articuloSync.conv)
        return vrTotal + vrIva - vrDescuento
    }

    /**
     * A non-empty group reports one child, because the whole item list is drawn as a single table
     * in getChildView.
     */
    override fun getChildrenCount(listPosition: Int) = if (dataList[titleList[listPosition]]!!.isEmpty()) 0 else 1

    override fun getGroup(listPosition: Int) = titleList[listPosition]

    override fun getGroupCount() = titleList.size

    override fun getGroupId(listPosition: Int) = listPosition.toLong()

    override fun getGroupView(listPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val groupTitle = getGroup(listPosition)
        var cv: View? = convertView

        if (null == cv) {
            val inflate: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            cv = inflate.inflate(R.layout.layout_value_value_horizontal, null)
        }

        if (null != cv) {
            val titleView: TextView? = cv.findViewById(R.id.lbl1)
            if (titleView != null) {
                titleView.gravity = Gravity.START
                // The left indent is 25 times (density + 0.5), so a density of 2 gives 62 pixels.
                titleView.setPadding((25 * (titleView.context.resources.displayMetrics.density + 0.5F)).toInt(), 0, 0, 0)
                titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.colorNegro))
                titleView.textSize = 14F
                titleView.text = groupTitle
            }
        }

        if (null != cv) {
            val titleView: TextView? = cv.findViewById(R.id.lbl2)
            titleView?.visibility = View.GONE
        }
        return cv!!
    }

    /**
     * Ids are just positions, so they are not stable when the lists change.
     */
    override fun hasStableIds() = false

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int) = true
}
