/*
 * Shows an advisor's budget progress in a dialog. onLoad stores the order list and the budget
 * entity and hands them to RegistroPresupuestoAdapter. onViewCreated binds that adapter to the
 * movimientos list and fills the summary labels from the same fields. The labels and the met/unmet
 * counts are computed only in onViewCreated, so onLoad must run before the dialog is shown for
 * them to match the data; a later onLoad refreshes only the list. onResume then makes the window
 * full width, wrap-height, centered and transparent.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.databinding.DialogAssistantProgresoBinding
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.text.DecimalFormat

class DialogAsesorPresupuesto: DialogFragment() {

    // punto de entrada a la vista principal del fragmento
    private lateinit var binding: DialogAssistantProgresoBinding

    private lateinit var btnCerrar: ImageView
    private var progreso: CircularProgressIndicator? = null
    private var descripcionCampana = ""
    private var observacion = ""

    private lateinit var pdiascliente: TextView
    private lateinit var pdiaspresupuesto: TextView
    private lateinit var pdias: TextView
    private lateinit var prutero: TextView
    private lateinit var ejecutadodia: TextView
    private lateinit var cumpletext: TextView
    private lateinit var nocumplentext: TextView

    var listapedido: List<PedidoRequest> = ArrayList()
    /**
     * The literal "$" prefix, grouping and no decimal places turn 1234567 into "$1,234,567"
     * (grouping separator per default locale); doubles are rounded half-even.
     */
    private val decimalFormat = DecimalFormat("$#,##0")
    private lateinit var rcProducts: RecyclerView

    /**
     * Holds a default entity until onLoad replaces it, so onViewCreated can read its fields even
     * if onLoad was never called.
     */
    private var budgetAdvisorEntity = BudgetAdvisorEntity()
    private var registroPresupuestoAdapter = RegistroPresupuestoAdapter()

    //Carga los pedidos y el presupuesto en el adaptador
    fun onLoad(listapedido: List<PedidoRequest>,budgetAdvisorEntity: BudgetAdvisorEntity){
        this.listapedido = listapedido
        this.budgetAdvisorEntity = budgetAdvisorEntity
        registroPresupuestoAdapter.onLoad(this.listapedido,this.budgetAdvisorEntity)
        // Refreshes rows already on screen when onLoad is called after the recycler was attached.
        registroPresupuestoAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAssistantProgresoBinding.inflate(inflater, container, false)
        return binding.root
    }

    //Crear con lo solicitado
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reloads the adapter with the current fields so data set by an onLoad that ran before the
        // view existed is shown.
        registroPresupuestoAdapter.onLoad(this.listapedido,budgetAdvisorEntity)
        val recycler = view.findViewById<RecyclerView>(R.id.movimientos)
        recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
        recycler.adapter = registroPresupuestoAdapter
        rcProducts = recycler

        pdiascliente = view.findViewById(R.id.pdiascliente)
        // The budget is truncated to Int before formatting, e.g. 150000.9 shows as "$150,000".
        pdiascliente.text = decimalFormat.format(budgetAdvisorEntity.budgetClient.toInt())

        pdiaspresupuesto = view.findViewById(R.id.pdiaspresupuesto)
        pdiaspresupuesto.text = decimalFormat.format(budgetAdvisorEntity.budgetDay.toInt())

        pdias = view.findViewById(R.id.pdias)
        pdias.text = budgetAdvisorEntity.daysWorked

        prutero = view.findViewById(R.id.prutero)
        prutero.text = budgetAdvisorEntity.router

        btnCerrar = view.findViewById<ImageView>(R.id.btnCerrar)
        btnCerrar.setOnClickListener {
            dismiss()
        }

        // Cuenta los pedidos que alcanzan el presupuesto por cliente y suma lo ejecutado
        var cumple = 0
        var nocumple = 0
        var ejecutado = 0.0
        for (pedido in listapedido){
            // Both sides are truncated to Int first: with a budget of 50000.7 and an order of
            // 49999.9 the comparison is 50000 <= 49999, so the order counts as not meeting it.
            if(budgetAdvisorEntity.budgetClient.toInt() <= pedido.vrTotal.toInt()){
                cumple+=1
            }else{
                nocumple+=1
            }
            // Only orders whose getIdLp result is positive and whose estado is not 2 add to the
            // executed total, which uses the untruncated vrTotal.
            if(ClienteDTO().getIdLp(pedido.idEmp)>0 && pedido.estado != 2){
                ejecutado+=pedido.vrTotal
            }
        }

        ejecutadodia = view.findViewById(R.id.ejecutadodia)
        ejecutadodia.text = decimalFormat.format(ejecutado)

        cumpletext = view.findViewById(R.id.cumplen)
        cumpletext.text = cumple.toString()

        nocumplentext = view.findViewById(R.id.nocumplen)
        nocumplentext.text = nocumple.toString()

    }

    override fun onResume() {
        super.onResume()
        // The dialog and its window exist once the fragment is resumed after being shown, which
        // these non-null assertions rely on.
        val window = dialog!!.window!!
        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()

        // Set transparent background
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)

        // Starts from the current window attributes so only width and height change.
        params.copyFrom(window.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setGravity(Gravity.CENTER)
    }

    /**
     * Trims, splits on whitespace runs and capitalizes each word's first letter, e.g. "  hola
     * mundo " becomes "Hola Mundo"; an empty string stays empty.
     */
    fun capitalize(str: String): String = str.trim().split("\\s+".toRegex()).joinToString(" ") { it -> it.capitalize() }
}
