/*
 * Shows a budget summary for a list of orders: the orders in a RecyclerView, the client and daily
 * budget figures, days worked, the router value, the executed amount, and how many orders meet or
 * miss the client budget. The host passes orders and budget through onLoad, which feeds the shared
 * adapter. onViewCreated reloads the adapter, fills each TextView and computes the totals in one
 * pass over the orders, then sets vista to true.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.databinding.DialogAssistantProgresoBinding
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.text.DecimalFormat

class DialogPresupuesto : DialogFragment() {

   private lateinit var binding: DialogAssistantProgresoBinding

    private var rcProducts: RecyclerView? = null
    private var progreso: CircularProgressIndicator? = null
    private var pdiascliente: TextView? = null
    private var pdiaspresupuesto: TextView? = null
    private var pdias: TextView? = null
    private var prutero: TextView? = null
    private var descripcionCampana: String = ""
    private var observacion: String = ""
    var listapedido: MutableList<PedidoRequest> = mutableListOf()
    private var btnCerrar: LinearLayout? = null
    /**
     * The literal $ prefix is followed by group separators from the default locale and no
     * decimals, e.g. 1234567.0 gives $1,234,567 where the separator is a comma.
     */
    private val decimalFormat = DecimalFormat("$#,##0")
    private var budgetAdvisorEntity: BudgetAdvisorEntity = BudgetAdvisorEntity()
    private var ejecutadodia: TextView? = null
    private var cumpletext: TextView? = null
    private var nocumplentext: TextView? = null


    /**
     * A single adapter instance lives as long as the fragment, so onLoad can fill it before the
     * RecyclerView exists and onViewCreated attaches it.
     */
    private var registroPresupuestoAdapter: RegistroPresupuestoAdapter = RegistroPresupuestoAdapter()

    val vista =  MutableLiveData<Boolean>()

    fun onLoad(
        listapedido: MutableList<PedidoRequest>,
        budgetAdvisorEntity: BudgetAdvisorEntity
    ) {

        this.listapedido = listapedido
        this.budgetAdvisorEntity = budgetAdvisorEntity
        registroPresupuestoAdapter.onLoad(listapedido,budgetAdvisorEntity)
        registroPresupuestoAdapter.notifyDataSetChanged()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
         binding = DialogAssistantProgresoBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reloads the adapter from the stored fields, so the list matches what onLoad last
        // supplied even if onLoad ran before the adapter was attached.
        registroPresupuestoAdapter.onLoad(listapedido,budgetAdvisorEntity)
        this.rcProducts =    view.findViewById(R.id.movimientos)
        this.rcProducts!!.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = registroPresupuestoAdapter
        }

        this.pdiascliente = view.findViewById(R.id.pdiascliente)
        this.pdiascliente!!.run {
            text = decimalFormat.format(budgetAdvisorEntity.budgetClient.toInt())
        }

        this.pdiaspresupuesto = view.findViewById(R.id.pdiaspresupuesto)
        this.pdiaspresupuesto!!.run {
            text = decimalFormat.format(budgetAdvisorEntity.budgetDay.toInt())
        }

        this.pdias = view.findViewById(R.id.pdias)
        this.pdias!!.run {
            text = budgetAdvisorEntity.daysWorked
        }

        this.prutero = view.findViewById(R.id.prutero)
        this.prutero!!.run {
            text = budgetAdvisorEntity.router
        }

        this.btnCerrar = view.findViewById(R.id.btnCerrar)
        this.btnCerrar!!.run {
            setOnClickListener { view ->
                dismiss()
            }
        }

        var ejecutado = 0.0
        var cumple: Int = 0
        var nocumple: Int = 0
        for (x in listapedido) {
            // Both sides are compared after toInt. With budgetClient 50000, an order of 50000
            // counts as meeting the budget and one of 49999 as missing it, and every order lands
            // in exactly one of the two counts.
            if(budgetAdvisorEntity.budgetClient.toInt()<=x.vrTotal.toInt()){
                    cumple++
            }else{
                nocumple++
            }
        // Only orders whose idEmp yields a positive getIdLp and whose estado is not 2 add their
        // vrTotal to ejecutado. This filter does not affect the meet and miss counts.
        if(ClienteDTO().getIdLp(x.idEmp)>0){
            if(x.estado != 2){
                ejecutado +=  x.vrTotal
            }
        }
        }
        this.ejecutadodia = view.findViewById(R.id.ejecutadodia)
        this.ejecutadodia!!.run {
            text = decimalFormat.format(ejecutado)
        }

        this.cumpletext = view.findViewById(R.id.cumplen)
        this.cumpletext!!.run {
            text = cumple.toString()
        }

        this.nocumplentext = view.findViewById(R.id.nocumplen)
        this.nocumplentext!!.run {
            text = nocumple.toString()
        }

        // The value is set synchronously on the main thread, so observers learn of it as soon as
        // the summary views are filled.
        vista.value = true
    }


    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val layoutParams = WindowManager.LayoutParams()
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
        // copyFrom keeps the window's other attributes, so only width, height and gravity change.
        // This runs in onResume because the dialog and its window exist by then.
        layoutParams.copyFrom(window!!.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.setGravity(Gravity.CENTER)
    }


    // Capitalizes each whitespace-separated word of the trimmed text
    fun capitalize(str: String) = str.trim().split(Regex("\\s+")).joinToString(" ") {
        it.capitalize()
    }


}
