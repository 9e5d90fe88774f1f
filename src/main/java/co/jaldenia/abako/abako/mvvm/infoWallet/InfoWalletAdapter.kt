/*
 * Shows receipts in a RecyclerView, one row each with number, client, date, send state and a total
 * of its credit and payment lines, plus a nested list of the receipt's detail lines. Receipts
 * enter only through onLoad, one at a time, and clear drops them all. onBindViewHolder reads the
 * shared list by position. Tapping a row's header toggles its nested list, and taps inside that
 * list replay the header tap. Share and popup menu actions go to the supplied listener with the
 * receipt and an action string.
 */
package co.jaldenia.abako.abako.mvvm.infoWallet

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.cartera.FormaPagoRecibo
import co.jaldenia.abako.abako.data.entities.cartera.ItemsRecibos
import co.jaldenia.abako.abako.data.entities.cartera.Recibos
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.utils.firstToUpperCase

import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

/**
 * isOnlyPending puts rows into selection mode with a checkbox and no share button. When currency
 * is true, totals are divided by currencyValue before formatting, and both values are also passed
 * to every nested detail adapter.
 */
class InfoWalletAdapter(
    private val iOnClickListener: IOnClickListener,
    private val isOnlyPending: Boolean = false,
    private val currency: Boolean = false,
    private val currencyValue: Double = 1.0
) : RecyclerView.Adapter<InfoWalletAdapter.ViewHolder>() {

    /**
     * Read by position both when binding and inside click callbacks; clear replaces it rather than
     * emptying it in place.
     */
    private var recibos: MutableList<Recibos> = ArrayList()

    /**
     * A full redraw is requested because every row position disappears at once.
     */
    fun clear() {
        recibos = ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Only the new last index is signalled, so existing rows are not rebound: with two receipts
     * loaded, the new one lands at index 2.
     */
    fun onLoad(recibos: Recibos) {
        this.recibos.add(recibos)
        notifyItemInserted(this.recibos.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(
            parent.context!!
        ).inflate(R.layout.item_document_wallet, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recibos = recibos[position]
        // Two decimals with grouping; the separator symbols come from the default locale.
        val format = DecimalFormat("$#,##0.00")

        if (currency) {
            format.currency = Currency.getInstance("USD")
        } else {
            format.currency = Currency.getInstance("COP")
        }

        val faturaPagos =
            recibos.dll.filter { input -> input.tipo_pago == "Fatura" }
        var sumaPagos = 0
        for (dll in faturaPagos) {
            sumaPagos += dll.pago.toDouble().toInt()
        }
        val abonoPagos =
            recibos.dll.filter { input -> input.tipo_pago == "Abono" || input.tipo_pago == "Pago" }
        // Each pago is parsed as Double and truncated to Int before adding, so fractions drop per
        // line: 1500.75 and 2000.50 sum to 3500, not 3501.25. A null item or pago throws at the
        // !!.
        var sumaAbono = 0
        for (abonoP: ItemsRecibos? in abonoPagos) {
            sumaAbono += abonoP?.pago?.toDouble()!!.toInt()
        }

        val pagosCajas =
            recibos.dll.filter { input -> input.tipo_pago == "Fatura" }
        val descuentos =
                recibos.dll.filter { input -> input.idforma_tipo == 20 }

        val efectivcajas =
                recibos.dll.filter { input -> input.idforma_tipo == 5 || input.idforma_tipo == 4 }

        val formaPago = if (efectivcajas.isNotEmpty()) {
            val listEfectivoCaja: List<FormaPagoRecibo>? = App.myDbHelper.selectFormaPagoRecibos(" Where Id = ${efectivcajas[0].subtipo_pago}")

            if (!listEfectivoCaja.isNullOrEmpty()) {
                val fp = listEfectivoCaja[0].tipoFormaPago.toLowerCase(Locale.getDefault())
                fp.firstToUpperCase()
            } else {
                ""
            }
        } else {
            ""
        }

        holder.lblNum.text = "Recibo ${recibos.recibo} ${recibos.nomCliente}"
        holder.lblFc.text = recibos.fecha
        holder.lblCountItems.apply {
            text = "Detalles"
            setCompoundDrawablesWithIntrinsicBounds(
                if (recibos.isVisible) R.drawable.ic_arrow_up
                else R.drawable.ic_arrow_down, 0, 0, 0
            )
        }
        holder.lblState.apply {
            // 1 means pending to send and 2 means sent; any other value, including 0, shows as
            // annulled.
            when (recibos.estado) {
                1 -> {
                    text = context.getString(R.string.pendiente_por_enviar)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_exclamation_24_dp, 0, 0, 0)
                }
                2 -> {
                    text = "Enviado exitosamente"
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_one, 0, 0, 0)
                }
                else -> {
                    text = context.getString(R.string.anulado)
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_cancel_document,
                        0,
                        0,
                        0
                    )
                }
            }
        }

        // With currency on, the truncated sum is divided by currencyValue, so 3500 with 2.0 shows
        // 1750 with two decimals; otherwise the sum is shown as is.
        holder.lblTotal.text = if (currency) {
            sumaAbono.toDouble() / currencyValue
        } else {
            sumaAbono.toDouble()
        }.let { format.format(it) }

        // Every bind starts collapsed, because a recycled holder may still show another receipt's
        // expanded list.
        holder.rcItems.visibility = View.GONE
        // The handler reads the receipt from this tag, so it always gets the receipt bound to this
        // holder most recently.
        holder.layoutItems.tag = recibos
        holder.layoutItems.setOnClickListener {
            val recibos: Recibos? = it.tag as Recibos?
            if (holder.rcItems.visibility == View.VISIBLE) {
                holder.rcItems.visibility = View.GONE
            } else {
                holder.rcItems.visibility = View.VISIBLE
                holder.rcItems.layoutManager =
                    LinearLayoutManager(holder.rcItems.context, RecyclerView.VERTICAL, false)

                val pagosDLL: MutableList<ItemsRecibos>? = recibos?.dll

                // The expanded list keeps every line except idforma_tipo 10, which differs from
                // the bind-time list below.
                val noDecimez: MutableList<ItemsRecibos> = pagosDLL!!.filter {
                    it?.idforma_tipo != 10
                }.toMutableList()

                //verificamos los pagos en caja
                val pagoCaja: MutableList<ItemsRecibos?> = pagosDLL.filter {
                    it?.tipo_pago == "Fatura"
                }.toMutableList()

                // Only the first "Fatura" line's pago becomes the cash total; later ones are
                // ignored, and with none the total is 0.0.
                val totalEfectivo = if (pagoCaja.isNotEmpty()) {
                    pagoCaja[0]?.pago?.toDouble()!!
                } else {
                    0.0
                }

                holder.rcItems.adapter =
                    InfoWalletDllAdapter(
                        noDecimez,
                        totalEfectivo,
                        object : IOnClickListener {
                            // A tap inside the detail list replays the header tap, which collapses
                            // the list.
                            override fun <T> onClick(t: T, type: kotlin.String) {
                                holder.layoutItems.performClick()
                            }
                        },
                        currency,
                        currencyValue
                    )
            }

        }
        // This adapter stands while the list is hidden. The first header tap replaces it with the
        // idforma_tipo-10 filter above, and the next bind restores it.
        holder.rcItems.layoutManager =
            LinearLayoutManager(holder.rcItems.context, RecyclerView.VERTICAL, false)
        // The receipt's dll must be non-null for binding to finish, since both filters below
        // dereference it with !!.
        val pagosDLL: MutableList<ItemsRecibos>? = recibos.dll
        // Excludes invoice payments and payment types 20, 5 and 4
        val noCaja: MutableList<ItemsRecibos> = pagosDLL!!.filter {
            it?.tipo_pago != "Fatura" && it?.idforma_tipo != 20 &&
                    it?.idforma_tipo != 5 && it?.idforma_tipo != 4
        }.toMutableList()

        //verificamos los pagos en caja
        val pagoCaja: MutableList<ItemsRecibos?> = pagosDLL.filter {
            it?.tipo_pago == "Fatura"
        }.toMutableList()
        var totalEfectivo = if (pagoCaja.isNotEmpty()) {
            pagoCaja[0]?.pago?.toDouble()!!
        } else {
            0.0
        }

        holder.rcItems.adapter =
            InfoWalletDllAdapter(
                noCaja,
                totalEfectivo,
                object : IOnClickListener {
                    override fun <T> onClick(t: T, type: kotlin.String) {
                        holder.layoutItems.performClick()
                    }
                },
                currency,
                currencyValue
            )

        // Checkbox and share button are exclusive: pending-only lists show the checkbox, others
        // show share.
        holder.cbSelect.visibility = if (isOnlyPending) View.VISIBLE else View.GONE

        holder.btnShare.visibility = if (isOnlyPending) View.GONE else View.VISIBLE
        holder.btnShare.setOnClickListener {
            // Sends the receipt at the position captured at bind time, with the action "share".
            iOnClickListener.onClick(this.recibos[position], "share")
        }

        val btnMore = holder.btnMore

        btnMore.setOnClickListener {
            val popupMenu = PopupMenu(holder.btnMore.context, it)
            popupMenu.menuInflater.inflate(R.menu.menu_recibo, popupMenu.menu)

            popupMenu.setOnMenuItemClickListener { item: MenuItem? ->
                val stringToReturn: String = when (item!!.itemId) {
                    R.id.imprimir -> "printer"
                    R.id.optionAnular -> "anular"
                    R.id.optionObs -> "obs"
                    else -> ""
                }

                iOnClickListener.onClick(this.recibos[position], stringToReturn)

                return@setOnMenuItemClickListener true
            }
            popupMenu.show()
        }
    }

    override fun getItemCount(): Int {
        return recibos.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val lblNum: TextView
        val lblFc: TextView
        val lblCountItems: TextView
        val rcItems: RecyclerView
        val cbSelect: CheckBox
        val lblState: TextView
        val lblTotal: TextView
        val btnShare: ImageButton
        val btnMore: ImageButton
        val layoutItems: LinearLayout

        /**
         * Every child view is looked up once per holder; lblFc comes from R.id.lblAttribute and
         * shows the receipt date.
         */
        init {
            lblNum = itemView.findViewById(R.id.lblNum)
            lblFc = itemView.findViewById(R.id.lblAttribute)
            lblCountItems = itemView.findViewById(R.id.lblCountItems)
            rcItems = itemView.findViewById(R.id.rcItems)
            cbSelect = itemView.findViewById(R.id.cbSelect)
            lblState = itemView.findViewById(R.id.lblState)
            lblTotal = itemView.findViewById(R.id.lblTotal)
            btnShare = itemView.findViewById(R.id.btnShare)
            btnMore = itemView.findViewById(R.id.btnMore)
            layoutItems = itemView.findViewById(R.id.layoutItems)
        }
    }
}
