/*
 * Shows a list of receipt items as label and amount rows, grouped under invoice headings.
 * onCreateViewHolder inflates one horizontal row layout, and onBindViewHolder fills it. Binding
 * decides whether the row shows its invoice heading, builds the label from database lookups chosen
 * by tipo_pago, and formats the amount, optionally converted by dividing by currencyValue.
 */
package co.jaldenia.abako.abako.mvvm.infoWallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.cartera.ItemsRecibos
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.utils.firstToUpperCase

import java.util.Locale

/**
 * Headings come from comparing each item's num_fac with the previous item's, so list must keep the
 * items of one invoice next to each other, or a heading repeats.
 */
class InfoWalletDllAdapter(//lista de datos
    private val list: List<ItemsRecibos>,
    private val valorFac: Double = 1.0,
    private val iOnClickListener: IOnClickListener,
    private val currency: Boolean = false,
    private val currencyValue: Double = 1.0
) : RecyclerView.Adapter<InfoWalletDllAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // attachToRoot is false because RecyclerView attaches the row itself.
        return ViewHolder(
            layoutInflater.inflate(
                R.layout.layout_value_value_horizontal,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val lista = list[position]
        // The invoice title is shown only on the first row of each invoice
        if (position == 0 || list[position - 1].num_fac != lista.num_fac) {
            holder.lblTitle.text = holder.lblTitle.context.getString(R.string.factura_,lista.num_fac.toString())
            holder.lblTitle.visibility = View.VISIBLE
        } else {
            // A recycled holder may carry a visible title from an earlier bind, so visibility is
            // set on every bind. GONE also frees the title's space.
            holder.lblTitle.visibility = View.GONE
        }

        val titulo = when (lista.tipo_pago) {
            "Pago", "Abono" -> {
                // When no payment form matches subtipo_pago, the label stays "Recaudo-" with
                // nothing after it.
                val formaPago = App.myDbHelper.selectFormaPagoRecibos(
                    " Where Id = ${lista.subtipo_pago}"
                )
                "Recaudo-${if (formaPago.isNullOrEmpty()) "" else formaPago[0].tipoFormaPago.lowercase(
                    Locale.getDefault()
                ).firstToUpperCase()}"
            }
            "Conceptos" -> {
                // When no subtype with idTp 2 matches banco, the label falls back to the raw
                // tipo_pago.
                val formaPago = App.myDbHelper.selectSubTpRecibos(
                    " Where idTp = 2 AND Id = ${lista.banco}"
                )
                "Conceptos-${if (formaPago.isNullOrEmpty()) lista.tipo_pago else formaPago[0].subTp.lowercase(
                    Locale.getDefault()
                ).firstToUpperCase()}"
            }
            "Fatura" -> "Valor Factura"
            else -> {
                val formaPago = App.myDbHelper.selectSubTpRecibos(
                    " Where idTp = 1 AND Id = ${lista.banco}"
                )
                // Matched subtype names are lowercased with the default locale and then passed to
                // firstToUpperCase.
                if (formaPago.isNullOrEmpty()) lista.tipo_pago else formaPago[0].subTp.lowercase(
                    Locale.getDefault()
                ).firstToUpperCase()
            }
        }
        holder.lbl1.text = titulo
        // With currency true, pago 8000 and currencyValue 4000 give 2. A "Deducciones" row shows
        // the formatted value as "(-...)".
        holder.lbl2.text =
            if (lista.tipo_pago == "Deducciones") "(-${App.currencyFormat.format(if (currency) lista.pago.toDouble() / currencyValue else lista.pago.toDouble())})" else App.currencyFormat.format(if (currency) lista.pago.toDouble() / currencyValue else lista.pago.toDouble())

        holder.layout.setOnClickListener {
            // The listener gets an empty string, so it cannot tell which row was tapped.
            iOnClickListener.onClick("")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblTitle: TextView = view.findViewById(R.id.lblTitle)
        /**
         * This id comes from the common module's R, not from the app's R.
         */
        val layout: LinearLayout = view.findViewById(co.jaldenia.abako.common.R.id.layout)

        val lbl1: TextView = view.findViewById(R.id.lbl1)
        val lbl2: TextView = view.findViewById(R.id.lbl2)

        val valorfac: TextView = view.findViewById(R.id.valorfac)
    }
}
