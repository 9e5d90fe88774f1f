/*
 * Lists orders with their total formatted as money, the client name and the document id, marking
 * each "Cumplio" or "No Cumplio" against the client budget in a BudgetAdvisorEntity. onLoad must
 * be called before any bind, since every onBindViewHolder reads the lateinit budget; it replaces
 * both the list and the budget and redraws all rows.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import java.text.DecimalFormat

class RegistroPresupuestoAdapter : RecyclerView.Adapter<RegistroPresupuestoAdapter.ViewHolder>() {

    private var listArticuloFacturaSync : List<PedidoRequest> = ArrayList()
    /**
     * Dollar sign, thousands grouping and no decimals, e.g. 1234567.8 shows as $1,234,568 where
     * the locale groups with commas.
     */
    private val decimalFormat = DecimalFormat("$#,##0")
    private lateinit var budgetAdvisorEntity : BudgetAdvisorEntity


    val btnMarca : MutableLiveData<String> = MutableLiveData()

    fun onLoad(listArticuloFacturaSync: List<PedidoRequest>,budgetAdvisorEntity: BudgetAdvisorEntity) {
        this.listArticuloFacturaSync = listArticuloFacturaSync
        this.budgetAdvisorEntity = budgetAdvisorEntity
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_presupuesto, parent, false))

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataLine =  this.listArticuloFacturaSync[position]


        // Both values go through toInt before comparing; a total equal to or above the budget
        // counts as met, e.g. budget 500000 and total 480000 gives "No Cumplio".
        if(budgetAdvisorEntity.budgetClient.toInt() <= dataLine.vrTotal.toInt()){
            holder.lblEstado.text = "Cumplio"
        }else{
            holder.lblEstado.text = "No Cumplio"
        }


        holder.lblValor.text = decimalFormat.format(dataLine.vrTotal)
        holder.lblPedido.text = dataLine.nombreCli
        holder.lblFecha.text = "Pedido ${dataLine.idDocument}"


    }

    override fun getItemCount(): Int = this.listArticuloFacturaSync.size

    val list : List<PedidoRequest>
        get() = listArticuloFacturaSync

    class ViewHolder(view : View) : RecyclerView.ViewHolder(view){

        /**
         * Each !! throws when the holder is created if item_presupuesto lacks that id.
         */
        val lblValor = view.findViewById<TextView>(R.id.lblValor)!!
        val lblPedido = view.findViewById<TextView>(R.id.lblPedido)!!
        val lblFecha = view.findViewById<TextView>(R.id.lblFecha)!!
        val lblEstado = view.findViewById<TextView>(R.id.lblEstado)!!

    }

}
