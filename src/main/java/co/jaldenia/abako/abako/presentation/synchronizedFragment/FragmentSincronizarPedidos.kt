/*
 * Shows the pending-work screen for orders and runs the actions that send or synchronize that
 * work. onLoadData reads the local database to fill the last-sync labels and the pending counters,
 * and to set which cards are visible. Each card click either opens SyncronizerDialog, which
 * reports back through refreshData, or starts an activity through resultLauncher, whose result
 * triggers another reload. The counters and the item-type flag are fields, so they must be set by
 * onLoadData before the card clicks can rely on them. The start/close-day card calls the view
 * model and clears local close records when a start record comes back.
 */
package co.jaldenia.abako.abako.presentation.synchronizedFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.SincronizarViewModel
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.connect.ApiRest
import co.jaldenia.abako.abako.data.entities.cartera.Sincronizar
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaResponse
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvvm.sendDocument.SendDocumentActivity
import co.jaldenia.abako.abako.presentation.envioBackupActivity.view.BackupPedidoActivity
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.view.EnvioPedidoActivityOld
import co.jaldenia.abako.abako.presentation.synchronizedDialog.interfaces.ProcessingResponseListener
import co.jaldenia.abako.abako.presentation.synchronizedDialog.view.SyncronizerDialog
import co.jaldenia.abako.abako.utils.FlagDito
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.backup.BackupDatabase
import co.jaldenia.abako.abako.utils.isEnableLocation
import co.jaldenia.abako.abako.utils.validException
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import co.jaldenia.abako.abako.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class FragmentSincronizarPedidos : Hilt_FragmentSincronizarPedidos(),ProcessingResponseListener {

    private lateinit var lblCountDocsPend: TextView
    private lateinit var lblCountNovPend: TextView
    private lateinit var cardDocsPend: CardView
    private lateinit var cardNovPend: CardView
    /**
     * Set by onLoadData and read by the pending-documents click; zero or less blocks sending and
     * shows a message instead.
     */
    private var countDocs: Int = 0
    /**
     * Set by onLoadData from the NovedadesCreadas table; zero or less blocks the novelties click.
     */
    private var countNov: Int = 0
    /**
     * Read in onCreateView before the first onLoadData, because it picks the "Pedido" or
     * "Facturacion" table to count and hides the novelties card when it is FACTURACION.
     */
    private var tipoItemPedido: FlagDito? = null
    /**
     * Last "LC" sync record; when null, the location dialog is opened with EsTodo "S".
     */
    private var sincronizarLoc: Sincronizar? = null
    private lateinit var cardSincLocation: CardView
    private lateinit var root: View
    lateinit var viewModel: SincronizarViewModel
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Empty when the argument is missing; the value "Cartera" hides both the location card and the
     * novelties card.
     */
    private val proceso: String by lazy {
        arguments?.takeIf {
            it.containsKey("proceso")
        }?.getString("proceso") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SincronizarViewModel::class.java)
        // Registered in onCreate, before the fragment starts, as the Activity Result API requires.
        // Result codes 1 and 2 both reload the screen; any other code, including cancel, leaves it
        // unchanged.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                1 -> {
                    onLoadData()
                }
                2 -> {
                    onLoadData()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept as a field because onLoadData looks up the last-sync labels through it, so
        // onLoadData can only run after this inflation.
        root = inflater.inflate(R.layout.fragment_sincronizacion_pedidos, container, false)
        lblCountDocsPend = root.findViewById(R.id.lblCountDocsPend)
        lblCountNovPend = root.findViewById(R.id.lblCountNovPend)
        cardDocsPend = root.findViewById(R.id.cardDocsPend)
        cardNovPend = root.findViewById(R.id.cardNovPend)
        cardSincLocation = root.findViewById(R.id.cardSincLocation)

        // Opens a non-cancelable order sync with EsTodo "N", passing this fragment as the listener
        // that receives the refresh.
        root.findViewById<CardView>(R.id.cardSinc).setOnClickListener {
            val dialogo = SyncronizerDialog("Sincronizar", this)
            val bundle = Bundle()
            bundle.putString("Type", "Pedidos")
            bundle.putString("EsTodo", "N")
            dialogo.isCancelable = false
            dialogo.arguments = bundle
            dialogo.show(activity?.supportFragmentManager!!, "Show_Dialog")
        }

        val cardBackup = root.findViewById<CardView>(R.id.cardBackup)
        // Backup and restore cards appear only in development builds.
        cardBackup.visibility = if (App.isDevelopment) View.VISIBLE else View.GONE
        cardBackup.setOnClickListener {
            startActivity(Intent(cardBackup.context, BackupPedidoActivity::class.java))
        }

        val cardRestoreBackup = root.findViewById<CardView>(R.id.cardRestoreBackup)
        cardRestoreBackup.visibility = if (App.isDevelopment) View.VISIBLE else View.GONE
        cardRestoreBackup.setOnClickListener {
            // Restore loads the backup first and then copies the two databases in that order; any
            // failure is only printed and the screen is not reloaded.
            try {
                val backupDatabase = BackupDatabase(requireContext())
                backupDatabase.onLoad()
                backupDatabase.copyDatabaseToAppAbako()
                backupDatabase.copyDatabaseMyDatabaseToAppAbako()
            }
            catch (err:Exception){
                err.printStackTrace()
            }
        }

        val cardInitCierre = root.findViewById<CardView>(R.id.cardInitCierre)
        // Shown only when the start/close-of-work setting is enabled.
        cardInitCierre.visibility = if(Configuracion.validar(Configuracion.VRBL_HABILITAR_INICIO_CIERRE_LABORES)) View.VISIBLE else View.GONE
        cardInitCierre.setOnClickListener {
            // The progress bar is hidden again on the exception paths and in onError/onSuccess.
            showProgressBar()
            CoroutineScope(Dispatchers.Main).launch {
                // Creates the shared REST client on first use, so the view model call below has
                // one to work with.
                if(App.iApiRest==null){
                    App.iApiRest = ApiRest()
                }

                val dato = try {
                    UsuarioDTO().usuario
                } catch (e:Exception) {
                    showMessage(validException(e.message))
                    hideProgressBar()
                    return@launch
                }
                // Without a logged-in user there is nothing to synchronize
                if (dato == null) return@launch

                withContext(Dispatchers.Main){
                    // This catch covers only exceptions thrown while starting the request; server
                    // errors arrive through onError.
                    try {
                        viewModel.getIniciarCerrarDiaRespose(object: InicioCierreResponse{

                            override fun onError(msgError: String) {
                                hideProgressBar()
                                showMessage(msgError)
                            }

                            override fun onSuccess(iniciarCerrarDiaResponse: IniciarCerrarDiaResponse) {
                                // Runs only for a non-empty list. Each entry of type "IN" deletes
                                // the "CE" rows from cierre_inicio_dia. With two "IN" entries the
                                // delete runs twice, and the second run finds no matching rows.
                                iniciarCerrarDiaResponse.iniciarCerrarDia?.takeIf { it.isNotEmpty() }?.also {
                                    iniciarCerrarDiaResponse.iniciarCerrarDia?.forEach{
                                        if(it.tipo=="IN"){
                                            App.myDbHelper.deleteData("Tipo = 'CE'","cierre_inicio_dia")
                                        }
                                    }
                                }
                                hideProgressBar()
                                // Informational alert with no button actions; it only confirms the
                                // update.
                                App.msgBoxOld.alertDialogDefault(requireContext(),object :IAlertDialogListenerFocused(){
                                    override fun btnPositive() {

                                    }

                                    override fun btnNegative() {

                                    }

                                    override fun btnNeutral() {

                                    }
                                },"Inicio y cierre actualizados","Validación",false,false,false,false,"Aceptar")
                            }

                        })
                    }
                    catch (error:Exception){
                        showMessage(validException(error.message))
                        hideProgressBar()
                    }
                }

            }
        }

        // Location sync asks for a full run ("S") when no previous location sync exists, otherwise
        // an incremental one ("N").
        cardSincLocation.setOnClickListener {
            val dialogo = SyncronizerDialog("Sincronizar", this)
            val bundle = Bundle()
            bundle.putString("Type", "Location")
            bundle.putString("EsTodo", if (sincronizarLoc == null) "S" else "N")
            dialogo.isCancelable = false
            dialogo.arguments = bundle
            dialogo.show(activity?.supportFragmentManager!!, "Show_Dialog")
        }

        // Uses the count from the last onLoadData, not a fresh query.
        cardDocsPend.setOnClickListener {
            if (countDocs <= 0) {
                App.msgBoxOld.alertDialogDefault(requireContext(),object :IAlertDialogListenerFocused(){
                    override fun btnPositive() {

                    }

                    override fun btnNegative() {

                    }

                    override fun btnNeutral() {

                    }
                },"No hay documentos por enviar","Validación",false,false,false,false,"Aceptar")
                return@setOnClickListener
            }
            // Sending requires location services to be on.
            if(!context?.let { isEnableLocation(it) }!!){
                App.msgBoxOld.alertDialogDefault(requireContext(),object :IAlertDialogListenerFocused(){
                    override fun btnPositive() {

                    }

                    override fun btnNegative() {

                    }

                    override fun btnNeutral() {

                    }
                },"El GPS se encuentra apagado, por favor encenderlo","Validación",false,false,false,false,"Aceptar")
                return@setOnClickListener
            }
            // The hosting activity must be GeneralActivity for this cast to succeed.
            val menuId = (activity as GeneralActivity).idMenuSeleccionado
            val intent = Intent(context, SendDocumentActivity::class.java)
            // The extra is null when no item-type flag was stored.
            intent.putExtra("Tipo", tipoItemPedido?.value)
            intent.putExtra("menuId", menuId)
            // Launched through resultLauncher so that result codes 1 and 2 refresh the counters.
            resultLauncher.launch(intent)
        }

        cardNovPend.setOnClickListener {
            // Same checks as the documents card: a positive count first, then location on.
            if (countNov <= 0) {
                App.msgBoxOld.alertDialogDefault(requireContext(),object :IAlertDialogListenerFocused(){
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {

                    }

                    override fun btnNeutral() {

                    }
                },"No hay novedades por enviar","Validación",false,false,false,false,"Aceptar")
                return@setOnClickListener
            }
            if(!context?.let { isEnableLocation(it) }!!){
                App.msgBoxOld.alertDialogDefault(requireContext(),object :IAlertDialogListenerFocused(){
                    override fun btnPositive() {

                    }

                    override fun btnNegative() {

                    }

                    override fun btnNeutral() {

                    }
                },"El GPS se encuentra apagado, por favor encenderlo","Validación",false,false,false,false,"Aceptar")
                return@setOnClickListener
            }
            // Novelties are sent through the older send screen, with Tipo fixed to "Novedades".
            val intent = Intent(context, EnvioPedidoActivityOld::class.java)
            intent.putExtra("Tipo", "Novedades")
            resultLauncher.launch(intent)
        }

        // Must come before onLoadData, which chooses the counted table from this flag.
        tipoItemPedido = getFlag("ITEM_PEDIDO_TIPO_KEY")
        onLoadData()
        return root
    }

    /**
     * Reloads the labels, counters and card visibility. Labels for missing sync records ("GEP" or
     * "LC") keep their layout text.
     */
    private fun onLoadData() {
        App.myDbHelper.getSincronizar("GEP")?.let {
            root.findViewById<TextView>(R.id.lblUltSinc).text = getString(R.string.ult_sinc_, it.getFecha())
        }
        sincronizarLoc = App.myDbHelper.getSincronizar("LC")
        sincronizarLoc?.let {
            root.findViewById<TextView>(R.id.lblUltSincLocation).text = getString(R.string.ult_sinc_, it.getFecha())
        }
        // Pending documents are the sum of two sources: document rows with TipoDoc not 10 and
        // Estado 0, plus pending rows of the Pedido or Facturacion table. For example, 3 documents
        // plus 2 orders gives 5, shown through docs_pend_.
        countDocs = DocumentDTO().countDocument("TipoDoc != 10 AND Estado = 0", false) + App.myDbHelper.countPendientes(
            if (tipoItemPedido == FlagDito.PEDIDO) "Pedido" else "Facturacion",
            "Estado")
        lblCountDocsPend.text = if (countDocs > 0) {
            getString(R.string.docs_pend_, countDocs.toString())
        } else getString(R.string.no_hay_documentos_por_enviar)
        countNov = App.myDbHelper.countPendientes("NovedadesCreadas", "Estado")
        lblCountNovPend.text = if (countNov > 0) {
            getString(R.string.nov_pend_, countNov.toString())
        } else getString(R.string.no_hay_novedades_por_enviar)
        // Hidden when neither editing nor creating clients is allowed, or when the process is
        // "Cartera".
        cardSincLocation.visibility =
            if ((!Configuracion.validar(Configuracion.VRBL_PREMITIR_EDITAR_CLIENTES) && !Configuracion.validar(Configuracion.VRBL_PERMITIR_CREAR_CLIENTES)) || proceso == "Cartera") View.GONE else View.VISIBLE
        cardNovPend.visibility = if (tipoItemPedido == FlagDito.FACTURACION || proceso == "Cartera") View.GONE else View.VISIBLE
    }

    /**
     * Listener callback; reloads everything the same way onResume does.
     */
    override fun refreshData() {
        onLoadData()
    }

    /**
     * Reloads on every return to the screen, so counts stay current after other screens change the
     * data. Together with the call in onCreateView, the first display loads twice.
     */
    override fun onResume() {
        super.onResume()
        onLoadData()
    }

    companion object {
        /**
         * Stores proceso in the arguments, where the lazy property reads it back.
         */
        fun newInstance(proceso: String): FragmentSincronizarPedidos {
            val fragment = FragmentSincronizarPedidos()
            val args = Bundle()
            args.putString("proceso", proceso)
            fragment.arguments = args
            return fragment
        }
    }

}
