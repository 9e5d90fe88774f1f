/*
 * Shows one card per CarteraSync invoice in a RecyclerView and lets the user start a payment from
 * it. Binding combines item fields with receipt totals read from App.myDbHelper at bind time. When
 * the currency flag is set, each amount is divided by currencyValue. The list is replaced as a
 * whole by onLoad or clear, and each call is followed by a full refresh. The pay button reports
 * the bound item to the IOnClickListener with the action "Pagar".
 */
package co.jaldenia.abako.abako.mvvm.detailWallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.cartera.CarteraSync
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.utils.DateTimeUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Currency

/**
 * When currency is true, every shown amount is divided by currencyValue, so 400000 with a
 * currencyValue of 4000 shows 100.00. A currencyValue of 0 would give Double division by zero,
 * which shows as infinity or NaN.
 */
class DetailWalletAdapter(private val iOnClickListener: IOnClickListener,private val currency:Boolean,private val currencyValue:Double) :
    RecyclerView.Adapter<DetailWalletAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until onLoad is called.
     */
    private var items: List<CarteraSync> = ArrayList()


    /**
     * Looks up each row's views once per inflated layout, so rebinding only sets text, colors and
     * visibility.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblFactura: TextView
        val lblTotal: TextView
        val lblFc: TextView
        val lblFcVen: TextView
        val lblDays: TextView
        val layoutPago: LinearLayout
        val layoutNota: LinearLayout
        val layoutDeduc: LinearLayout
        val layoutCon: LinearLayout
        val layoutNotaA: LinearLayout
        val layoutSaldo: LinearLayout
        val lblState: TextView
        val lblMora: TextView
        val lblPeriodo: TextView
        val btnPagar: Button
        val lblAsesor:TextView

        init {
            lblFactura = view.findViewById(R.id.lblFactura)
            lblTotal = view.findViewById(R.id.lblTotal)
            lblFc = view.findViewById(R.id.lblAttribute)
            lblFcVen = view.findViewById(R.id.lblFcVen)
            lblDays = view.findViewById(R.id.lblDays)
            layoutPago = view.findViewById(R.id.layoutPago)
            layoutNota = view.findViewById(R.id.layoutNota)
            layoutDeduc = view.findViewById(R.id.layoutDeduc)
            layoutCon = view.findViewById(R.id.layoutCon)
            layoutNotaA = view.findViewById(R.id.layoutNotaA)
            layoutSaldo = view.findViewById(R.id.layoutSaldo)
            lblState = view.findViewById(R.id.lblState)
            lblMora = view.findViewById(R.id.lblMora)
            lblPeriodo = view.findViewById(R.id.lblPeriodo)
            btnPagar = view.findViewById(R.id.btnPagar)
            lblAsesor=view.findViewById(R.id.lblAsesor)

        }

        // These must come after init because property initializers and init blocks run in
        // declaration order. They keep the layout's original text colors so that a recycled row
        // that was turned red can be reset.
        val lblDaysColors = lblDays.textColors
        val lblStateColors = lblState.textColors

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_wallet, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Formats with two decimals and grouping separators, using the default locale's symbols.
        val symbols = DecimalFormat("#,##0.00")
        if (this.currency) {
            symbols.currency = Currency.getInstance("USD")
        } else {
            symbols.currency = Currency.getInstance("COP")
        }
        // Reads the receipt total for this invoice from the local database. If the Pago sum equals
        // BigDecimal.ZERO, the Abono sum is used instead. The result is added to item.pgs_abns in
        // the payments row, just as the deduction and concept sums below are added to deducc and
        // concep.
        var pgoAbns = App.myDbHelper.sumItemsRecibo(item.fac, "Pago")

        if (pgoAbns == BigDecimal.ZERO) {
            pgoAbns = App.myDbHelper.sumItemsRecibo(item.fac, "Abono")
        }

        val deducciones = App.myDbHelper.sumItemsRecibo(item.fac, "Deducciones")
        val conceptos = App.myDbHelper.sumItemsRecibo(item.fac, "Conceptos")
        holder.lblFactura.text = holder.lblFactura.context.getString(R.string.factura_, item.fac.toString())

        // Any exception while setting the advisor name is swallowed, and the label keeps whatever
        // text it had before.
        runCatching {
            holder.lblAsesor.text=item.nombrePresona
        }

        // The balance is converted by dividing sld as a Double; otherwise sld is formatted
        // unchanged.
        holder.lblTotal.text = symbols.format(if (this.currency) item.sld.toDouble() / this.currencyValue else item.sld)
        holder.lblFc.text = DateTimeUtils.formatDateString(item.fecha_fac)
        holder.lblFcVen.text = DateTimeUtils.formatDateString(item.venc)
        holder.lblDays.text = holder.lblDays.context.getString(R.string.days, item.dias_ven.toString())
        // A negative value, for example -3 days, turns the label red. Any other value restores the
        // saved default color, which a recycled row needs.
        if (item.dias_ven < 0) {
            holder.lblDays.setTextColor(ContextCompat.getColor(holder.lblDays.context, R.color.colorRojo))
        } else {
            holder.lblDays.setTextColor(holder.lblDaysColors)
        }
        // Any std other than "1", "2" or "4" falls back to the anulado string.
        var state = holder.lblState.context.getString(R.string.anulado)
        when (item.std) {
            "1" -> state = holder.lblState.context.getString(R.string.debe)
            "2" -> state = holder.lblState.context.getString(R.string.cancelado)
            "4" -> state = holder.lblState.context.getString(R.string.vencido)
        }
        holder.lblState.text = state
        // Only status "4" is colored red and shows the arrears label. The arrears text is still
        // set while the label is hidden.
        if (item.std == "4") {
            holder.lblState.setTextColor(ContextCompat.getColor(holder.lblState.context, R.color.colorRojo))
        } else {
            holder.lblState.setTextColor(holder.lblStateColors)
        }
        holder.lblMora.visibility = if (item.std == "4") View.VISIBLE else View.GONE
        holder.lblMora.text = holder.lblMora.context.getString(R.string.mora_, symbols.format(if (this.currency) item.mora / this.currencyValue else item.mora))
        holder.lblPeriodo.text = holder.lblPeriodo.context.getString(R.string.days, item.periodo)
        (holder.layoutPago.findViewById<View>(R.id.lbl1) as TextView).text = holder.layoutPago.context.getString(R.string.pago_y_abonos)
        (holder.layoutPago.findViewById<View>(R.id.lbl2) as TextView).text = symbols.format(if (this.currency) (item.pgs_abns.add(BigDecimal(pgoAbns.toDouble().toString()))).toDouble() / this.currencyValue else item.pgs_abns.add(BigDecimal(pgoAbns.toDouble().toString())))
        (holder.layoutNota.findViewById<View>(R.id.lbl1) as TextView).text = holder.layoutNota.context.getString(R.string.notas)
        (holder.layoutNota.findViewById<View>(R.id.lbl2) as TextView).text = symbols.format(if (this.currency) item.notas / this.currencyValue else item.notas)
        (holder.layoutDeduc.findViewById<View>(R.id.lbl1) as TextView).text = holder.layoutDeduc.context.getString(R.string.deducciones)
        (holder.layoutDeduc.findViewById<View>(R.id.lbl2) as TextView).text = symbols.format(if (this.currency) item.deducc.add(deducciones).toDouble() / this.currencyValue else item.deducc.add(deducciones))
        (holder.layoutCon.findViewById<View>(R.id.lbl1) as TextView).text = holder.layoutCon.context.getString(R.string.conceptos)
        (holder.layoutCon.findViewById<View>(R.id.lbl2) as TextView).text = symbols.format(if (this.currency) item.concep.add(conceptos).toDouble() / this.currencyValue else item.concep.add(conceptos))
        (holder.layoutNotaA.findViewById<View>(R.id.lbl1) as TextView).text = holder.layoutNotaA.context.getString(R.string.notas_no_aplicadas)
        (holder.layoutNotaA.findViewById<View>(R.id.lbl2) as TextView).text = symbols.format(if (this.currency) item.nota_noApli / this.currencyValue else item.nota_noApli)
        (holder.layoutSaldo.findViewById<View>(R.id.lbl1) as TextView).text = holder.layoutSaldo.context.getString(R.string.saldo_a_favor)
        (holder.layoutSaldo.findViewById<View>(R.id.lbl2) as TextView).text = symbols.format(if (this.currency) item.sald_fv / this.currencyValue else item.sald_fv)

        // The listener is replaced on each bind and reads items at the position passed to that
        // bind.
        holder.btnPagar.setOnClickListener {
            iOnClickListener.onClick(items[position],"Pagar")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

     /**
      * Replaces the list with a new empty one and redraws every row.
      */
     fun clear(){
        items = ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Keeps the given list reference itself, then redraws all rows. Later changes to that list
     * appear only on the next refresh.
     */
    fun onLoad(itmes:List<CarteraSync>){
        items = itmes
        notifyDataSetChanged()
    }

}
