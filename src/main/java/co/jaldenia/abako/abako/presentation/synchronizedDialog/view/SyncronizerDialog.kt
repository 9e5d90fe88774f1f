/*
 * A bottom sheet that lists the data sets to download for one area, taken from the "Type" argument
 * ("Cartera", "Pedidos", "Location" or "Bodega"), lets the user tick them, and hands the ticked
 * ones to SincronizarActivity as JSON. onCreateView builds the rows through optionSyncronizer and
 * wires the check-all box and the sync button. sincronizar launches the activity through
 * mGetContent, whose callback refreshes the caller or navigates it through
 * ProcessingResponseListener, then closes the sheet. The options list is shared state: adapter
 * clicks write rows back into it, and valid derives the check-all box from it. For the "General"
 * process, "Location" or "Bodega", the sheet ticks every row and starts syncing at once, without
 * the general/partial prompt.
 */
package co.jaldenia.abako.abako.presentation.synchronizedDialog.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.view.SincronizarActivity
import co.jaldenia.abako.abako.data.entities.cartera.Sincronizar
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.presentation.synchronizedDialog.adapter.SyncronizerAdapter
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SincronizarOp
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SyncronizerOption
import co.jaldenia.abako.abako.presentation.synchronizedDialog.interfaces.ListenerSyncronizer
import co.jaldenia.abako.abako.presentation.synchronizedDialog.interfaces.ProcessingResponseListener
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

/**
 * proceso only decides what the result callback does ("Sincronizar" refreshes, "General"
 * navigates); when processing is null the callback just dismisses.
 */
class SyncronizerDialog(private val proceso: String = "", private val processing: ProcessingResponseListener? = null) : BottomSheetDialogFragment(), ListenerSyncronizer {

    private lateinit var adapter: SyncronizerAdapter
    private lateinit var rcSyncronizer: RecyclerView
    /**
     * Holds one entry per adapter row at the same index; onClick, refreshView and valid all index
     * into it, so it must be built before any click handler runs.
     */
    private lateinit var options: MutableList<SyncronizerOption>
    private lateinit var optionActual: SyncronizerOption
    private var position: Int = 0
    private var positionSync: Int = 0
    private var isRunning: Boolean = false
    /**
     * Set true only on the automatic start path in onCreateView; it makes the sync button skip the
     * general/partial question and send esTodo "S".
     */
    private var isFirstSync: Boolean = false
    private lateinit var type: String
    /**
     * A snapshot of the rows that were checked when the sync button was pressed; sincronizar
     * serializes this list, not options.
     */
    private lateinit var optionsSync: List<SyncronizerOption>
    private lateinit var btnSincronizar: Button
    private lateinit var btnCerrar: ImageButton
    private lateinit var cbTodos: CheckBox
    private lateinit var root: View
    private var ultSinc: Sincronizar? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. The callback ignores the result code and data. For "General", a
     * "Pedidos" type goes to the pedidos home page and any other type goes to the Cartera home
     * page; this reads type, so it relies on onCreateView having run.
     */
    var mGetContent: ActivityResultLauncher<Intent>  = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (proceso == "Sincronizar") {
            processing?.refreshData()
        } else if(proceso == "General"){
            if (processing != null) {
                processing.replaceFragment(if(type.equals("Pedidos")) R.id.pedidos_nav_inicio_page else R.id.nav_inicio_page, if(type.equals("Pedidos")) "Inicio" else "Cartera", false)
            }
        }
        dismiss()
    }
    /**
     * Sent to SincronizarActivity: "S" for the general choice or the first sync, "N" when the user
     * picks the partial button.
     */
    var esTodo: String = "S"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        root = inflater.inflate(R.layout.dialog_syncronizer, container, false)
        adapter = SyncronizerAdapter(this)
        // With no arguments bundle the !! throws; with a bundle but no "Type" key, type is "" and
        // the when below gives no previous sync record.
        type = arguments?.getString("Type", "")!!
        // Maps the area to the code of its overall last-sync record, shown in the header; unknown
        // types show an empty date.
        ultSinc = when(type){
            "Cartera" -> App.myDbHelper.getSincronizar("GEC")
            "Pedidos" -> App.myDbHelper.getSincronizar("GEP")
            "Location" -> App.myDbHelper.getSincronizar("LC")
            "Bodega" -> App.myDbHelper.getSincronizar("BOD")
            else -> null
        }
        // Only the title text changes for "Location"; type itself keeps the "Location" value used
        // everywhere else.
        val title = if(type.equals("Location")) "Ubicación" else type
        root.findViewById<TextView>(R.id.lblTitle).text = getString(R.string.sincronizaci_n, title)
        root.findViewById<TextView>(R.id.lblUltSinc).text = getString(R.string.ult_sinc_, if (ultSinc != null) ultSinc?.fecha else "")
        btnSincronizar = root.findViewById(R.id.btnSincronizar)
        btnCerrar = root.findViewById(R.id.btnCerrar)
        cbTodos = root.findViewById(R.id.cbTodos)
        rcSyncronizer = root.findViewById(R.id.rcSyncronizer)
        rcSyncronizer.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rcSyncronizer.adapter = adapter
        // The row and its label forward clicks to the checkbox, so tapping anywhere toggles it and
        // runs its listener as well.
        root.findViewById<LinearLayout>(R.id.layoutCheck).setOnClickListener { cbTodos.performClick() }
        root.findViewById<TextView>(R.id.lblCheck).setOnClickListener { cbTodos.performClick() }
        // Copies the box's new state to every row and pushes each row to the adapter, so ticking
        // the box selects all rows and unticking it clears them.
        cbTodos.setOnClickListener {
            options.forEachIndexed { i, option ->
                option.isChecked = cbTodos.isChecked
                refreshView(option, i)
            }
        }

        btnSincronizar.setOnClickListener {
            // Clears isOkey/isError from a previous run so earlier results do not carry over.
            options.forEachIndexed { i, option ->
                option.isOkey = false
                option.isError = false
                options[i] = option
            }
            // Only rows checked at this moment are sent; rows cleared just above start the new run
            // with no result shown.
            optionsSync = options.filter { it.isChecked }
            positionSync = 0

            // With nothing checked, only an alert is shown and no activity is launched.
            if(optionsSync.isEmpty())
                App.msgBoxOld.alertDialog(context, null, "Debe seleccionar al menos 1 item para sincronizar")
            else if(isFirstSync) {
                esTodo = "S"
                sincronizar()
            }else{
                // The positive button (R.string.general) sends esTodo "S" and the negative button
                // (R.string.parcial) sends "N"; either way the same checked rows are synced.
                App.msgBoxOld.alertDialog(context, object : IAlertDialogListener {
                    override fun btnPositive() {
                        esTodo = "S"
                        sincronizar()
                    }

                    override fun btnNegative() {
                        esTodo = "N"
                        sincronizar()
                    }
                }, getString(R.string.msg_sincronizacion), getString(R.string.sincronizaci_n_), true, R.string.general, R.string.parcial, false)
            }
        }

        btnCerrar.setOnClickListener { dismiss() }

        // Must run before the automatic start below, since the checkbox click iterates options and
        // the sync click filters it.
        optionSyncronizer()
        // performClick toggles the box and its listener copies that state to every row.
        // isFirstSync is set before the sync click so that no prompt appears, and the activity is
        // launched while the view is still being created.
        if(proceso == "General" || type.equals("Location") || type.equals("Bodega")){
            cbTodos.performClick()
            isFirstSync = true
            root.findViewById<Button>(R.id.btnSincronizar).performClick()
        }
        return root
    }

    fun sincronizar() {
        // Serializes a copy of the checked rows, so later changes to optionsSync do not reach the
        // JSON.
        val op = SincronizarOp(optionsSync.toMutableList())

        val json = Gson().toJson(op)
        // requireContext throws if the fragment is no longer attached when this runs.
        val i = Intent(requireContext(), SincronizarActivity::class.java)
        i.putExtra("json", json)
        i.putExtra("type", type)
        i.putExtra("esTodo", esTodo)
        mGetContent.launch(i)
    }

    /**
     * Row counts by area: Location 1; Cartera 6 plus Configuración, so 7; Bodega 4 plus 1, so 5;
     * Pedidos 16 plus 1, so 17, or 18 when the start/close-day setting is enabled. Each date comes
     * from that row's own sync code, or "" if there is none.
     */
    private fun optionSyncronizer() {
        options = mutableListOf()
        if(type.equals("Location"))
            // Only the Location row passes the extra false argument; it also skips the
            // configuration row added to every other area, and to an unknown type.
            options.add(SyncronizerOption(R.drawable.ic_location_contact, getString(R.string.localizacion), "GetMaestrosLocalizacion", "LC", App.myDbHelper.getSincronizar("LC")?.fecha ?: "", false))
        else {
            when (type) {
                "Cartera" -> {
                    options.add(SyncronizerOption(R.drawable.ic_cliente, getString(R.string.clientes), "GetClients", "CL", App.myDbHelper.getSincronizar("CL")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_cartera, getString(R.string.cartera), "GetCartera", "CR", App.myDbHelper.getSincronizar("CR")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_contacto, getString(R.string.contactos), "GetContacto", "CN", App.myDbHelper.getSincronizar("CN")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_ruta, getString(R.string.ruteros), "GetRutero", "RU", App.myDbHelper.getSincronizar("RU")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_config, getString(R.string.config_cartera), "GetConfigCartera", "CCART", App.myDbHelper.getSincronizar("CCART")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_consecutivo, getString(R.string.consecutivo), "GetConsecutivoCartera", "CON", App.myDbHelper.getSincronizar("CON")?.fecha ?: ""))
                }

                "Pedidos" -> {
                    // The first six Pedidos rows all read the "CL" record, so they show the same
                    // last-sync date as the Clientes row.
                    options.add(SyncronizerOption(R.drawable.ic_content_paste_search, "PQR", "GetMaestros", "CL", App.myDbHelper.getSincronizar("CL")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_suggested, "Programación", "GetProgramacion", "CL", App.myDbHelper.getSincronizar("CL")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_assignment_white_24dp, "Encuestas", "GetSetEncuesta", "CL", App.myDbHelper.getSincronizar("CL")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_day_progress, "Presupuesto", "GetPresupuesto", "CL", App.myDbHelper.getSincronizar("CL")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_cambio, "Motivos Cambios", "GetMotivos", "CL", App.myDbHelper.getSincronizar("CL")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_clients, "Recomendados", "GetPrediciones", "CL", App.myDbHelper.getSincronizar("CL")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_cliente, getString(R.string.clientes), "GetClients", "CL", App.myDbHelper.getSincronizar("CL")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_innovacion, getString(R.string.novedades), "GetNovedades", "PR", App.myDbHelper.getSincronizar("PR")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_contacto, getString(R.string.contactos), "GetContacto", "CN", App.myDbHelper.getSincronizar("CN")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_ruta, getString(R.string.ruteros), "GetRutero", "RU", App.myDbHelper.getSincronizar("RU")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_inventario, getString(R.string.inventarios), "GetInventario", "IN", App.myDbHelper.getSincronizar("IN")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_precio, getString(R.string.precios), "GetPrecios", "PR", App.myDbHelper.getSincronizar("PR")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_articulo, getString(R.string.art_culos), "GetArticulos", "AR", App.myDbHelper.getSincronizar("AR")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_descuento, getString(R.string.art_culos_nfocalizados), "GetArticulosFocalizados", "ARF", App.myDbHelper.getSincronizar("ARF")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_consecutivo, getString(R.string.consecutivo), "GetConsecutivo", "CON", App.myDbHelper.getSincronizar("CON")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_documento, getString(R.string.documentos_del_d_a), "GetDocumentosDiaActual", "DA", App.myDbHelper.getSincronizar("DA")?.fecha ?: ""))
                    if (Configuracion.validar(Configuracion.VRBL_HABILITAR_INICIO_CIERRE_LABORES))
                        options.add(SyncronizerOption(R.drawable.ic_sun, getString(R.string.inicio_cierre_dia), "GetIniciarCerrarDia", "IC", App.myDbHelper.getSincronizar("IC")?.fecha ?: ""))
                }

                "Bodega" -> {
                    options.add(SyncronizerOption(R.drawable.ic_inventario, getString(R.string.inventarios), "GetInventario", "IN", App.myDbHelper.getSincronizar("IN")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_precio, getString(R.string.precios), "GetPrecios", "PR", App.myDbHelper.getSincronizar("PR")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_articulo, getString(R.string.art_culos), "GetArticulos", "AR", App.myDbHelper.getSincronizar("AR")?.fecha ?: ""))
                    options.add(SyncronizerOption(R.drawable.ic_descuento, getString(R.string.art_culos_nfocalizados), "GetArticulosFocalizados", "ARF", App.myDbHelper.getSincronizar("ARF")?.fecha ?: ""))
                }
            }
            // Added after any area block, including when type matches none of them, so an unknown
            // type still lists this one row.
            options.add(SyncronizerOption(R.drawable.ic_config, getString(R.string.config_app), "GetConfiguracion", "CF", App.myDbHelper.getSincronizar("CF")?.fecha ?: ""))
        }
        // Rows are loaded in list order, which keeps adapter positions equal to options indices.
        options.forEach { adapter.onLoad(it) }
    }

    /**
     * Called by the adapter when a row is toggled; storing the row keeps options current before
     * the check-all box is recomputed.
     */
    override fun onClick(position: Int, option: SyncronizerOption) {
        options[position] = option
        valid()
    }

    /**
     * The box ends up checked only when no row is unchecked; with an empty list it ends up
     * checked.
     */
    private fun valid(){
        var existNoSelect = false
        for (i in options.indices) {
            if (!options[i].isChecked) {
                existNoSelect = true
            }
        }
        cbTodos.isChecked = !existNoSelect
    }

    /**
     * Writes into both options and the adapter so the two stay in step. The shown callers always
     * pass both arguments, so the defaults are not used here.
     */
    private fun refreshView(option: SyncronizerOption = optionActual, pos: Int = position) {
        options[pos] = option
        adapter.setOption(pos, option)
    }
}
