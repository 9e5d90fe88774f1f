/*
 * Shows a list of order-like documents (PedidoRequest) as cards, each with a label and number, a
 * date-like attribute, a send state with an icon, a total, an action menu, a share button, a
 * selection checkbox and an expandable product list. onLoad supplies the list, and
 * onBindViewHolder sets up each card from the document's tipoDoc and estado and from the adapter's
 * mode flags. User actions reach IOnClickListener as the document plus a string action key.
 * Selection flips isChecked through checkDocument, and refresh swaps in one updated item. The
 * context captured in onCreateViewHolder is read later by binding and by the height calculation.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.utils.DisplayUtils
import co.jaldenia.abako.abako.utils.firstToUpperCase

/**
 * isOnlyPending switches the list into selection mode: checkbox shown, card clickable, send menu
 * used and share hidden. type 6 selects the zoomed item layout. servicio changes labels, hides the
 * order number and blanks the total.
 */
class InfoPedidoAdapter(
    private val iOnClickListener: IOnClickListener,
    val isOnlyPending: Boolean = false,
    val type: Int = 1,
    val servicio: Boolean
) : RecyclerView.Adapter<InfoPedidoAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, which RecyclerView calls before any bind, so
     * onBindViewHolder and calculeExpandable can read it.
     */
    private lateinit var context: Context
    private var documents = mutableListOf<PedidoRequest>()

    /**
     * Keeps the caller's list object itself, so checkDocument and refresh write into that same
     * list.
     */
    fun onLoad(documents: MutableList<PedidoRequest>) {
        this.documents = documents
        notifyDataSetChanged()
    }

    /**
     * Looks up all child views once per holder. lblFc is bound to the lblAttribute view.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val lblPedNum = view.findViewById<TextView>(R.id.lblPedNum)
        val lblFc = view.findViewById<TextView>(R.id.lblAttribute)
        val lblState = view.findViewById<TextView>(R.id.lblState)
        val lblVrTotal = view.findViewById<TextView>(R.id.lblVrTotal)
        val expProducts = view.findViewById<ExpandableListView>(R.id.expProducts)
        val btnMore = view.findViewById<ImageButton>(R.id.btnMore)
        val btnShare = view.findViewById<ImageButton>(R.id.btnShareDocument)
        val viewProduct = view.findViewById<View>(R.id.viewProduct)
        val constraint = view.findViewById<ConstraintLayout>(R.id.cl_main)
        val cbSelect = view.findViewById<CheckBox>(R.id.cbSelect)
        val lblOrderNumber = view.findViewById<TextView>(R.id.lblOrderNumber)
    }

    /**
     * Uses the zoomed layout only when type is 6; both layouts must provide every view ID the
     * ViewHolder looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        context = parent.context
        return ViewHolder(
            if (type == 6) {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_document_detail_zoom10, parent, false)
            } else {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_document_detail, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val document = documents[position]
        holder.lblPedNum.text = document.nombreC.firstToUpperCase()
        // Holders are recycled, so visibility is reset to VISIBLE before the servicio and tipoDoc
        // rules below may hide it again.
        holder.lblOrderNumber.visibility = View.VISIBLE
        // title is the fallback label resource for the when blocks below; service mode also hides
        // the order number.
        val title = if (servicio) {
            holder.lblOrderNumber.visibility = View.GONE
            R.string.servicio
        } else {
            R.string.pedido
        }
        // Documents of type 10 and 22 hide the menu button and show share instead.
        if (document.tipoDoc == 10) {
            holder.lblOrderNumber.visibility = View.GONE
            holder.btnMore.visibility = View.INVISIBLE
            holder.btnShare.visibility = View.VISIBLE
        }
        if (document.tipoDoc == 22) {
            holder.btnMore.visibility = View.INVISIBLE
            holder.btnShare.visibility = View.VISIBLE
        }
        // A nonzero idDocument gives a grey label such as the factura string followed by " 57" for
        // tipoDoc 2 and id 57. An id of 0 gives the same label followed by " pendiente" in red.
        if (document.idDocument != 0) {
            holder.lblOrderNumber.text = StringBuilder().append(
                context.getString(
                    when (document.tipoDoc) {
                        3 -> R.string.remisi_n
                        2 -> R.string.factura
                        4 -> R.string.novedad
                        22 -> R.string.cambio
                        else -> title
                    },
                )
            )
                .append(" ").append(document.idDocument).toString()
            holder.lblOrderNumber.setTextColor(ActivityCompat.getColor(context, R.color.color_gris2))
        } else {
            holder.lblOrderNumber.text = StringBuilder().append(
                context.getString(
                    when (document.tipoDoc) {
                        3 -> R.string.remisi_n
                        2 -> R.string.factura
                        4 -> R.string.novedad
                        22 -> R.string.cambio
                        else -> title
                    },
                )
            )
                .append(" pendiente").toString()
            holder.lblOrderNumber.setTextColor(ActivityCompat.getColor(context, R.color.colorRojo))
        }
        holder.lblFc.text = document.fc
        holder.lblState.apply {
            // estado 1 shows sent and 2 shows annulled. Any other value shows sent for tipoDoc 10
            // or 22 and pending for the rest.
            when (document.estado) {
                1 -> {
                    text = context.getString(R.string.enviado)
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_success_send,
                        0,
                        0,
                        0
                    )
                }
                2 -> {
                    text = context.getString(R.string.anulado)
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_cancel_document,
                        0,
                        0,
                        0
                    )
                }
                else -> {

                    if (document.tipoDoc == 10 || document.tipoDoc == 22) {
                        text = context.getString(R.string.enviado)
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_success_send,
                            0,
                            0,
                            0
                        )
                    } else {
                        text = context.getString(R.string.pendiente_por_enviar)
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_pending_send,
                            0,
                            0,
                            0
                        )
                    }
                }
            }
        }
        // Novelty (4), type 10 and type 22 documents show no total.
        holder.lblVrTotal.visibility = if (document.tipoDoc == 4 || document.tipoDoc == 10 || document.tipoDoc == 22) View.GONE else View.VISIBLE
        if (servicio) {
            holder.lblVrTotal.text = ""
        } else {
            // An annulled document (estado 2) is shown with a zero total rather than its vrTotal.
            holder.lblVrTotal.text = App.currencyFormat.format(
                if (document.estado != 2)
                    document.vrTotal
                else
                    0
            )
        }
        holder.btnMore.apply {
            // Reapplies the menu button rule for types 4, 10 and 22, so this overrides the earlier
            // visibility choices for the same view.
            visibility = if (document.tipoDoc == 4 || document.tipoDoc == 10 || document.tipoDoc == 22) View.INVISIBLE else View.VISIBLE
            setOnClickListener {
                PopupMenu(holder.btnMore.context, it).apply {
                    // Selection mode inflates the send menu, otherwise the full document menu.
                    menuInflater.inflate(if (isOnlyPending) R.menu.menu_document_send else R.menu.menu_document, menu)
                    setOnMenuItemClickListener { menuItem ->
                        iOnClickListener.onClick(
                            documents[position], when (menuItem.itemId) {
                                R.id.optionRepetir -> {
                                    "repeat"
                                }
                                R.id.optionAnular -> {
                                    "anular"
                                }
                                R.id.optionEdit -> {
                                    "edit"
                                }
                                R.id.optionPrinter -> {
                                    "printer"
                                }
                                R.id.optionAutrizacion -> {
                                    "optionAutrizacion"
                                }
                                R.id.optionError -> {
                                    "error"
                                }
                                R.id.optionNota -> {
                                    "nota"
                                }
                                else -> {
                                    ""
                                }
                            }
                        )
                        // Returning true marks the menu click as handled.
                        true
                    }
                    show()
                }
            }
        }

        holder.btnShare.apply {
            // This assignment overrides the VISIBLE set earlier for types 10 and 22 when in
            // selection mode.
            visibility = if (document.tipoDoc == 4 || isOnlyPending) View.INVISIBLE else View.VISIBLE
            setOnClickListener {
                iOnClickListener.onClick(documents[position], "share")
            }
        }

        holder.constraint.apply {
            // The card itself responds to taps only in selection mode; the checkbox toggles the
            // same state.
            isEnabled = isOnlyPending

            setOnClickListener {
                checkDocument(position)
            }
        }

        holder.cbSelect.apply {
            // The checkbox state is restored from the model because recycled holders keep the
            // previous item's state.
            isChecked = document.isChecked
            visibility = if (isOnlyPending) View.VISIBLE else View.GONE
            setOnClickListener {
                checkDocument(position)
            }
        }

        val products = document.dll

        // Empty or null dll hides the product section entirely.
        if (!products.isNullOrEmpty()) {

            val group = HashMap<String, List<PedidoDetalle>>()
            // A single group is built whose key is the label plus the product count, for example
            // "Articulos 3".
            group[(if (servicio) "Servicios" else "Articulos") + " " + document.dll?.size] = products
            val groudName = ArrayList(group.keys)

            val itemSize = DisplayUtils.dpToPx(20, context)
            val itemPadding = DisplayUtils.dpToPx(14, context)

            // The list value (idLp) is looked up from the client data by the document's company
            // id.
            val idLp = ClienteDTO().getIdLp(document.idEmp)

            val expandableListViewAdapter =
                ExpandableListViewAdapter(context, groudName, group, idLp, document.idEmp, if (document.tipoDoc == 10) true else servicio)

            holder.expProducts.apply {

                // Collapsed height is one 20dp row per group, so one group is 20dp in pixels.
                layoutParams.height = itemSize * expandableListViewAdapter.groupCount

                setAdapter(expandableListViewAdapter)

                setOnGroupExpandListener {

                    // On expand, the height is recomputed from product count and name length so
                    // the nested list shows all rows inside the outer RecyclerView.
                    layoutParams.height = calculeExpandable(
                        document.dll!!,
                        group.size,
                        itemSize,
                        itemPadding
                    )
                }
                setOnGroupCollapseListener {

                    layoutParams.height = itemSize * expandableListViewAdapter.groupCount
                }
            }

            holder.expProducts.visibility = View.VISIBLE
            holder.viewProduct.visibility = View.VISIBLE
        } else {

            holder.expProducts.visibility = View.GONE
            holder.viewProduct.visibility = View.GONE
        }
    }

    /**
     * [checkDocument] cambia el estado de la variable
     * [PedidoRequest.isChecked]
     * y lo cambia el el listado general [documents]
     */
    private fun checkDocument(position: Int) {

        // Flips the flag on the shared model, reports it as "refreshItem" and redraws only that
        // row.
        val docs = documents[position]
        docs.isChecked = !docs.isChecked
        documents[position] = docs
        iOnClickListener.onClick(docs, "refreshItem")
        notifyItemChanged(position)
    }

    /**
     * Estimates the expanded height in pixels. The loop over 0..groudCount runs groudCount+1
     * times, so one group gives 20dp + 2×20dp = 60dp for headers. With 3 products and one name
     * over 30 chars, cant = 1 + 3 + 1 = 5, giving 60dp + 5×14dp + 15dp = 145dp.
     */
    private fun calculeExpandable(
        products: List<PedidoDetalle>,
        groudCount: Int,
        itemSize: Int,
        subItemSize: Int
    ): Int {

        var itemSB = itemSize
        if (groudCount >= 0) {

            for (i in 0..groudCount) {
                itemSB += itemSize
            }
        }
        // Long product names take an extra line
        var cant = 1
        for (i in products.indices) {

            // Each product's name is fetched from the article data by idArt to judge its length.
            val nombreProducto = ArticuloSyncDTO().getNameArt(products[i].idArt)

            cant += 1

            if (!nombreProducto.isNullOrEmpty() && (nombreProducto.length) > 30) {
                cant += 1
            }
        }
        return itemSB + (subItemSize * cant) + DisplayUtils.dpToPx(15, context)
    }

    override fun getItemCount(): Int {
        return documents.size
    }

    /**
     * Replaces the document at position in the shared list and redraws only that row; position
     * must be within the current list.
     */
    fun refresh(pedidoRequest: PedidoRequest, position: Int) {

        documents[position] = pedidoRequest
        notifyItemChanged(position)
    }
}
