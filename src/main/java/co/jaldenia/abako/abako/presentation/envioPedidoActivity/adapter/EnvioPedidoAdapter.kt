/*
 * Binds either a list of orders (PedidoRequest) or a list of novelties (NovedadData) to the same
 * row layout. The orders list wins whenever it is non-empty, and the same test drives the row
 * count, the binding and the click handling. A tap on a checkbox or card flips isChecked on the
 * model and passes the position and item to the listener. Order rows also get an expandable list
 * of detail lines whose height is set by hand from dp sizes and recomputed on expand and collapse.
 */
package co.jaldenia.abako.abako.presentation.envioPedidoActivity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.IOnClickListenerList
import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.data.NovedadData
import co.jaldenia.abako.abako.utils.DisplayUtils
import co.jaldenia.abako.abako.utils.convertFirst

class EnvioPedidoAdapter(private val context: Context, private val listener: IOnClickListenerList) : RecyclerView.Adapter<EnvioPedidoAdapter.MyViewHolder>() {

    /**
     * Loading a non-empty list here hides the novelties, because every branch tests this list
     * first.
     */
    private var items: MutableList<PedidoRequest> = arrayListOf()
    private var itemsNov: MutableList<NovedadData> = arrayListOf()

    /**
     * Keeps the caller's list reference, so the isChecked toggles made in onClick change the
     * caller's objects too.
     */
    fun onLoadDocs(items: MutableList<PedidoRequest>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun onLoadNovs(items: MutableList<NovedadData>) {
        this.itemsNov = items
        notifyDataSetChanged()
    }

    /**
     * Position must be a valid index in items; the row refresh only matches what is shown while
     * orders are loaded.
     */
    fun onUpdateDocs(position: Int, item: PedidoRequest) {
        items[position] = item
        notifyItemChanged(position)
    }

    /**
     * This refreshes the matching row only while items is empty; otherwise the row being shown
     * belongs to an order.
     */
    fun onUpdateNovs(position: Int, item: NovedadData) {
        itemsNov[position] = item
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pedidos, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (isPedidos())
            onShowDataPed(holder, position)
        else
            onShowDataNov(holder, position)
    }

    /**
     * For orders, estado 0 is the only value that leaves the checkbox enabled; estado 1 shows
     * "enviado" in the primary colour, and any other value shows the error text in red.
     */
    private fun onShowDataPed(holder: MyViewHolder, position: Int) = with(holder) {
        val item = items[position]
        cbSelect.setChecked(item.isChecked)
        cbSelect.isEnabled = item.estado == 0
        // The position is captured at bind time, so this click toggles whatever model sits at that
        // index in the list.
        cbSelect.setOnClickListener { onClick(position) }
        lblNombre.text = item.nombreCli?.convertFirst()
        lblFecha.text = item.fc
        lblTotal.text = App.currencyFormat.format(item.vrTotal)
        lblNovedad.visibility = View.GONE
        layoutDetalle.visibility = View.VISIBLE
        lblEstado.text = lblEstado.context.getString(if (item.estado == 1) R.string.enviado else R.string.ver_error)
        lblEstado.isEnabled = item.estado != 1
        // The status appears only after processing and only for rows that are not checked.
        lblEstado.visibility = if (item.isProcess && !item.isChecked) View.VISIBLE else View.GONE
        lblEstado.setTextColor(ContextCompat.getColor(lblEstado.context, if (item.estado == 1) R.color.colorPrimaryDark else R.color.colorRojo))
        lblEstado.setOnClickListener {
            // Falls back to a fixed message when msgError or its mensaje is null.
            App.msgBoxOld.alertDialog(lblEstado.context, null, if (item.msgError?.mensaje != null) item.msgError?.mensaje!! else "Error en el envio")
        }
        // Flips the checkbox on screen, then onClick flips the model, so both stay in step when
        // they matched at bind time.
        card.setOnClickListener {
            cbSelect.setChecked(!cbSelect.isChecked)
            onClick(position)
        }
        showListArt(this, item)
    }

    private fun onShowDataNov(holder: MyViewHolder, position: Int) = with(holder) {
        val item = itemsNov[position]
        cbSelect.setChecked(item.isChecked)
        // Novelties treat estado 2 as sent and disable the checkbox only for that value, unlike
        // orders, which enable it only at 0.
        cbSelect.isEnabled = item.estado != 2
        cbSelect.setOnClickListener { onClick(position) }
        lblNombre.text = item.nombreCliente.convertFirst()
        lblNovedad.text = item.nombreNovedad.convertFirst()
        lblNovedad.visibility = View.VISIBLE
        lblFecha.text = item.fecha
        lblEstado.text = lblEstado.context.getString(if (item.estado == 2) R.string.enviado else R.string.ver_error)
        lblEstado.isEnabled = item.estado != 2
        lblEstado.visibility = if (item.isProcess && !item.isChecked) View.VISIBLE else View.GONE
        lblEstado.setTextColor(ContextCompat.getColor(lblEstado.context, if (item.estado == 2) R.color.colorPrimaryDark else R.color.colorRojo))
        lblEstado.setOnClickListener {
            App.msgBoxOld.alertDialog(lblEstado.context, null, if (item.errorRequest != null) item.errorRequest!! else "Error en el envio")
        }
        card.setOnClickListener {
            cbSelect.setChecked(!cbSelect.isChecked)
            onClick(position)
        }
        layoutDetalle.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        // Same precedence as binding: with three orders and five novelties the count is 3.
        return if (isPedidos()) items.size else itemsNov.size
    }

    // Orders take precedence; novelties are shown only when no orders are loaded
    private fun isPedidos() = items.isNotEmpty()

    /**
     * Picks the list with the same non-empty test as isPedidos, then passes the toggled object
     * itself to the listener.
     */
    private fun onClick(position: Int) {
        if (items.isNotEmpty()) {
            items[position].isChecked = !items[position].isChecked
            listener.onClick(position, items[position])
        } else {
            itemsNov[position].isChecked = !itemsNov[position].isChecked
            listener.onClick(position, itemsNov[position])
        }
    }

    private fun showListArt(viewHolder: MyViewHolder, item: PedidoRequest) {
        // When dll is null the title reads "Artículos: null" and no child entry is added.
        val groupName = "Artículos: ${item.dll?.size}"
        val groupList = arrayListOf(groupName)
        val childList = hashMapOf<String, List<PedidoDetalle>>()
        item.dll?.let {
            childList[groupName] = it
        }

        val item_size = DisplayUtils.dpToPx(40, context)
        val adapter = CustomExpandableListAdapter(context, groupList, childList)
        // Collapsed height is 40dp per group.
        viewHolder.listProductos.layoutParams.height = adapter.groupCount * item_size
        if (groupList.size > 0) {
            viewHolder.listProductos.setAdapter(adapter)
        } else {
            viewHolder.listProductos.visibility = View.GONE
        }
        // Expanding a group replaces the collapsed height with one sized to that group's children.
        viewHolder.listProductos.setOnGroupExpandListener { groupPosition ->
            calculateExpandableHeight(viewHolder, adapter, item_size, DisplayUtils.dpToPx(14, context), groupPosition)
        }
        // Collapsing restores the 40dp-per-group height.
        viewHolder.listProductos.setOnGroupCollapseListener { viewHolder.listProductos.layoutParams.height = item_size * adapter.groupCount }
    }

    /**
     * Example: one group whose 3 detail lines include one counted long description gives
     * child_size 1+3+1 = 5, so the height is 40dp + 5×14dp + 20dp = 130dp, converted to pixels.
     */
    private fun calculateExpandableHeight(viewHolder: MyViewHolder, adapter: CustomExpandableListAdapter, item_size: Int, sub_item_size: Int, groupPosition: Int) {
        var group_height = 0
        for (i in 0 until adapter.groupCount)
            group_height += item_size

        var child_size = 1
        adapter.expandableListDetail[adapter.expandableListTitle[groupPosition]]?.forEach {
            child_size++
            // long descriptions take an extra row
            if (it is co.jaldenia.abako.abako.data.entities.pedidos.PedidoDetalle && it.descripcion.length > 30)
                child_size++
        }

        viewHolder.listProductos.layoutParams.height = group_height + (sub_item_size * child_size) + DisplayUtils.dpToPx(20, context)
    }

    /**
     * Looks up each view in item_pedidos once, so binding can reuse them for both row kinds.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lblNombre: TextView = itemView.findViewById(R.id.lblNombre)
        val cbSelect: CheckBox = itemView.findViewById(R.id.cbSelect)
        val lblFecha: TextView = itemView.findViewById(R.id.lblFecha)
        val lblNovedad: TextView = itemView.findViewById(R.id.lblNovedad)
        val listProductos: ExpandableListView = itemView.findViewById(R.id.listProductos)
        val lblEstado: TextView = itemView.findViewById(R.id.lblEstado)
        val lblTotal: TextView = itemView.findViewById(R.id.lblTotal)
        val card: CardView = itemView.findViewById(R.id.card)
        val layoutDetalle: LinearLayout = itemView.findViewById(R.id.layoutDetalle)
    }
}
