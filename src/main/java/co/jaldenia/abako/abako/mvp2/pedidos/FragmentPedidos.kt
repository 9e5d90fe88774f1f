/*
 * Shows the client list used to take orders, and checks the route, day start/close and check-out
 * rules before an order document is opened for a client. onCreate attaches ViewModel observers
 * that live as long as the fragment: the budget card, campaign popup, budget dialog and the result
 * of opening or closing the day. onCreateView binds the views and wires the floating buttons for
 * creating clients and opening or closing the day. It also wires the observers for client lookup
 * and for the survey and photo flow. cargarPedidos fills clientes on a background task and
 * installs a new AdapterRecyclerPedidos. A row tap goes through onClickPedidoListener, then
 * pedido() and changeUIPage, which requires any mandatory survey before DocumentActivity starts.
 * The steps share state through cliente, clientes, filterList, typeDay, idEmp, the
 * SingletonPedidos filter and the "Servicios" preferences file.
 */
package co.jaldenia.abako.abako.mvp2.pedidos

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteException
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.AsyncTask
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.VisualInteraction
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.abako.data.model.CampanaModel
import co.jaldenia.abako.abako.abako.data.model.GeoDataModel
import co.jaldenia.abako.abako.abako.data.model.GeoDllItem
import co.jaldenia.abako.abako.abako.data.model.InquestDll
import co.jaldenia.abako.abako.abako.data.model.RecuperarBusquedaModel
import co.jaldenia.abako.abako.abako.data.model.RecuperarBusquedaRequest
import co.jaldenia.abako.abako.abako.data.model.request.DetalleIngresoInventario
import co.jaldenia.abako.abako.abako.data.model.request.ImagenesRequest
import co.jaldenia.abako.abako.abako.data.model.request.InquestRequest
import co.jaldenia.abako.abako.abako.ui.view.DialogBusqueda
import co.jaldenia.abako.abako.abako.ui.view.DialogCampana
import co.jaldenia.abako.abako.abako.ui.view.DialogPresupuesto
import co.jaldenia.abako.abako.abako.ui.viewmodel.InquestState
import co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosFragmentViewModel
import co.jaldenia.abako.abako.abako.utilAbako.esTablet
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.activities.general.MenuPressed
import co.jaldenia.abako.abako.adapters.cartera.ExpandableListAdapter
import co.jaldenia.abako.abako.adapters.cartera.ExpandableListDataPump
import co.jaldenia.abako.abako.adapters.pedidos.AdapterRecyclerPedidos
import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.data.entities.cartera.FiltroCartera
import co.jaldenia.abako.abako.data.entities.cartera.Frecuencia
import co.jaldenia.abako.abako.data.entities.cartera.Sincronizar
import co.jaldenia.abako.abako.data.entities.cartera.CanalSync
import co.jaldenia.abako.abako.data.entities.cartera.ZonaSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.data.mvp.Gps.Position
import co.jaldenia.abako.abako.database.ClienteDTO
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO
import co.jaldenia.abako.abako.fragments.pedidos.DialogOpcionesFactura
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.mvvm.document.DocumentActivity
import co.jaldenia.abako.abako.mvvm.document.DocumentVM
import co.jaldenia.abako.abako.mvvm.sendDocument.SendDocumentActivity
import co.jaldenia.abako.abako.presentation.synchronizedDialog.interfaces.ProcessingResponseListener
import co.jaldenia.abako.abako.presentation.synchronizedDialog.view.SyncronizerDialog
import co.jaldenia.abako.abako.retrofit.manager.SeguimientoGPSManager
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.abako.utils.FlagDito
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.PagesRouting
import co.jaldenia.abako.abako.utils.SingletonGeneral
import co.jaldenia.abako.abako.utils.SingletonPedidos
import co.jaldenia.abako.abako.utils.animateView
import co.jaldenia.abako.abako.utils.countOp
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.geolocalizar.Geolocalizar
import co.jaldenia.abako.abako.utils.geolocalizar.GeolocalizarCallback
import co.jaldenia.abako.common.utils.firstToUpperCase
import co.jaldenia.abako.delivery.view.dialogasesor.DialogFotoServicios

import com.github.amlcurran.showcaseview.ShowcaseView
import com.github.amlcurran.showcaseview.targets.ViewTarget
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.Locale

import unnamed.DialogInquestas
import unnamed.FotoEncuesta
import co.jaldenia.abako.abako.BaseFragment

/**
 * Hilt generates Hilt_FragmentPedidos as the superclass, and the annotation argument names
 * BaseFragment as the class that generated base extends. Because injection goes through that base,
 * the viewModels() delegate below receives a Hilt-built PedidosFragmentViewModel.
 */
@AndroidEntryPoint(BaseFragment::class)
class FragmentPedidos : Hilt_FragmentPedidos(), PedidosContract.View, ProcessingResponseListener {
    /**
     * Formats budget amounts with a dollar prefix, thousands grouping and no decimals, for example
     * 1234567 becomes "$1,234,567". The grouping symbol comes from the default locale.
     */
    private val decimalFormat = DecimalFormat("$#,##0")
    /**
     * The survey photo slot currently being filled. Each btnFotoModel emission replaces it, and a
     * successful upload writes the public URL into respuesta before the object is added to
     * fotoEnviadas.
     */
    var fotoEncuesta: FotoEncuesta = FotoEncuesta()
    /**
     * The last list loaded by cargarPedidos. It is the base for position bookkeeping, route-order
     * checks and the IN_OUT client lookup, and search uses it when no filter is active.
     */
    private var clientes: List<Cliente> = emptyList()
    private lateinit var contenedor: LinearLayout
    /**
     * Photos uploaded successfully for the open survey. On confirm, each one becomes an InquestDll
     * row in the survey detail and the list is cleared, so photos never carry over into the next
     * survey.
     */
    private var fotoEnviadas: MutableList<FotoEncuesta> = ArrayList()
    /**
     * Latest value delivered by loadBudgetAdvisor, handed to DialogPresupuesto together with the
     * budget documents.
     */
    private var budgetAdvisorEntity = BudgetAdvisorEntity()
    private var tipoItemPedido: FlagDito? = null
    /**
     * Result of the filter dialog. When it is non-null and non-empty it takes precedence over
     * clientes for stored scroll positions, the previous-client route check and restoring the list
     * when search closes.
     */
    var filterList: List<Cliente>? = null
    var recycler: RecyclerView? = null
    private var clienteDTO: ClienteDTO? = null
    private var sincronizarDTO: SincronizarDTO? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private lateinit var progreso: CircularProgressIndicator
    private var listenerReplace: MenuPressed? = null
    private var pStart: Date? = null
    /**
     * Day state set in onCreateView from the last start/close record: 0 means no action (day
     * already closed today), 1 means the day must be started, 2 means the day was started today,
     * and 3 means a day started earlier was never closed.
     */
    var typeDay = 0
    var sincronizarLoc: Sincronizar? = null
    val dialog = DialogBusqueda()
    /**
     * The client of the row tapped last, taken from the view tag in onClickPedidoListener and read
     * by pedido().
     */
    private var cliente = Cliente()
    val dialogInquestas = DialogInquestas()
    private var charTotal: PieChart? = null
    var fecha: String? = null
    /**
     * Client id for the survey flow. changeUIPage and opcionesEncuesta set it, the survey response
     * is checked against it, and it is sent in InquestRequest.
     */
    var idEmp = 0
    var isTablet = false
    private var isFabOpen = false
    private var initialMarginTop = 0

    private var expandableListAdapter: ExpandableListAdapter? = null
    private var menufiltro: LinearLayout? = null
    private var menufiltroboton: FloatingActionButton? = null
    var strBuscar: String? = null
    private var cardClientInformation: CardView? = null
    /**
     * Start and end of the day, computed once when the fragment instance is built (00:00 and
     * 23:59:00), not recomputed per call. They bound the document and novelty queries in
     * cargarPedidos, pedido and DialogMenu.
     */
    private val dateIni = App.dateTimeFormat.format(getOnlyDate(0, 0, 0))
    private val dateFin = App.dateTimeFormat.format(getOnlyDate(23, 59, 0))
    var controlin = 1
    var controlfin = 0
    /**
     * Guards the create-client flow so each attempt is handled once. The create button sets it to
     * true, and the first lookup or continue outcome sets it to false, so observers that fire
     * again do nothing.
     */
    var controlview = true
    private var informes_nav_inicio_page: LinearLayout? = null
    private lateinit var prutero: TextView
    private lateinit var pdias: TextView
    private lateinit var pdiaspresupuesto: TextView
    private lateinit var pdiascliente: TextView
    private lateinit var ptotal: TextView
    /**
     * Launcher used by onGeneralActivity. It is registered in onCreate because result launchers
     * must be registered before the fragment reaches STARTED, and its result callback does
     * nothing.
     */
    private lateinit var acceptDocumentEmpresa: ActivityResultLauncher<Intent>
    private lateinit var viewModelDocumentVM: DocumentVM
    internal val viewModel: PedidosFragmentViewModel by viewModels()
    private var ordenClientes: Map<Int, String>? = null
    var adapter: AdapterRecyclerPedidos? = null
    private val dialogFoto = DialogFotoServicios()
    /**
     * Created on first use in pedido() when VRBL_IN_OUT is on; ultimoRegistroGps() supplies the
     * GPS records checked for a pending check-out.
     */
    val segGpsManager: SeguimientoGPSManager by lazy {
        SeguimientoGPSManager()
    }

    /**
     * Created and attached in onCreateView and detached in onDestroyView, so it only reports
     * progress to the view while the view exists.
     */
    private var pedidosPresenter: PedidosContract.Presenter? = null

    /**
     * Kotlin requires an explicit override when more than one supertype supplies this member; the
     * call selects the ProcessingResponseListener implementation.
     */
    override fun replaceFragment(id: Int, name: String, flag: Boolean) {
        super<ProcessingResponseListener>.replaceFragment(id, name, flag)
    }

    /**
     * Observers here use the fragment itself as lifecycle owner, not viewLifecycleOwner, so they
     * survive view recreation and write to views bound later in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        acceptDocumentEmpresa = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

        //eventos
        viewModel.getResponseSetRecorrido().observe(this) {
            App.msgBoxOld.alertDialogDefault(context, object : IAlertDialogListenerFocused() {
                override fun btnNegative() {}
                override fun btnNeutral() {}
                override fun btnPositive() {}
            }, it, "Validación", true, false, false, false, "Aceptar", "", "", false)
            val generalActivity = activity as GeneralActivity?
            if (generalActivity != null) {
                generalActivity.replaceMainFragment(R.id.nav_pedidos_page, "Clientes", false)
            }
        }
        // These three requests only start the loads; their results arrive in the observers of
        // getCamapanModel, getBudgetAdvisorModel and notifications.
        viewModel.getSetCampana()
        viewModel.getNotificaciones(requireActivity())
        viewModel.loadBudgetAdvisor()

        viewModelDocumentVM = ViewModelProvider(this).get(DocumentVM::class.java)
        val dialogPresupuesto = DialogPresupuesto()
        // Triggered by the budget card click. Only documents with vrTotal > 0 are shown. The
        // single dialog instance is reused, and the isAdded check avoids showing it twice when
        // documents reload while it is open; hiding the progress ends the spinner started by the
        // click.
        viewModelDocumentVM.documents_2.observe(this){
            dialogPresupuesto.onLoad(it.filter { it.vrTotal > 0 } as MutableList<PedidoRequest>, budgetAdvisorEntity)
            if(!dialogPresupuesto.isAdded) {
                dialogPresupuesto.show(requireActivity().supportFragmentManager,"DialogPresupuesto")
            }
            hideProgressBar()
        }

        viewModel.getBudgetAdvisorModel().observe(this) {
            this.budgetAdvisorEntity = it
            // Any exception in this block is swallowed, so a failure leaves the card in whatever
            // visibility it had.
            runCatching {
                // The card is hidden for the MERCADERISTA module. Otherwise it is hidden when
                // budgetClient truncates below 1: for example 0.7 gives toInt() 0, which hides it,
                // while 1.0 keeps it visible.
                if (loadPreferencePreferencia("MODULO") == "MERCADERISTA") {
                    cardClientInformation?.visibility = View.GONE
                } else {
                    cardClientInformation?.visibility = View.VISIBLE
                    if (it.budgetClient.toInt() < 1) {
                        cardClientInformation?.visibility = View.GONE
                    }
                    pdiascliente.text = decimalFormat.format(it.budgetClient.toInt())
                    pdiaspresupuesto.text = decimalFormat.format(it.budgetDay.toInt())
                    pdias.text = it.daysWorked
                    prutero.text = it.router
                    ptotal.text = decimalFormat.format(it.budget)
                }
            }
        }

        // Only campaigns with accion == 1 count, and only the first of them is shown; when none
        // qualify, no dialog appears.
        viewModel.getCamapanModel().observe(this) {
            val campanas = arrayListOf<CampanaModel>()
            for (cam in it.campanas) {
                if (cam.accion == 1) {
                    campanas.add(cam)
                }
            }
            val dialogCampana = DialogCampana()
            if (campanas.isNotEmpty()) {
                dialogCampana.onLoad(campanas[0].descripcionCampana, campanas[0].observacion)
                if (!dialogCampana.isAdded) {
                    dialogCampana.show(requireActivity().supportFragmentManager, "DialogCampana")
                }
            }
        }
    }

    private var empleado = Empleado()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {


        val view: View = inflater.inflate(R.layout.fragment_pedidos, container, false)
        recycler = view.findViewById(R.id.recycler_factura)
        menufiltro = view.findViewById(R.id.menufiltro)
        menufiltroboton = view.findViewById(R.id.menufiltroboton)
        refreshLayout = view.findViewById(R.id.swipeRefresh)
        pdiascliente = view.findViewById(R.id.pdiascliente)
        pdiaspresupuesto = view.findViewById(R.id.pdiaspresupuesto)
        pdias = view.findViewById(R.id.pdias)
        prutero = view.findViewById(R.id.prutero)
        ptotal = view.findViewById(R.id.ptotal)
        progreso = view.findViewById(R.id.progreso)
        contenedor = view.findViewById(R.id.contenedor)
        cardClientInformation = view.findViewById(R.id.cardClientInformation)

        // The DTOs and the employee all read from the shared DBHelper singleton that the presenter
        // and other methods also use.
        val mydb = DBHelper.getInstance()
        clienteDTO = ClienteDTO(mydb)
        sincronizarDTO = SincronizarDTO(mydb)
        empleado = mydb.recuperarInfoEmpleado()

        // Starts the spinner and asks DocumentVM for budget documents; the documents_2 observer in
        // onCreate shows the dialog and hides the spinner.
        cardClientInformation?.setOnClickListener {
            showProgressBar()
            viewModelDocumentVM.loadDocumentPresupuesto()
        }

        // If tablet detection throws, the failure is dropped and isTablet stays false.
        runCatching {
            isTablet = esTablet(requireContext())
        }.onFailure { it.message }

        // Builds one pie slice per state with a positive count, adding its colour at the same
        // moment so colour index i always matches entry i. Zero counts add neither, so with
        // exitosa 4, pendiente 0 and parcial 2 the chart has two slices in that order; all zeros
        // give an empty data set.
        viewModel.getEstadoModel().observe(viewLifecycleOwner) {
            val values = ArrayList<PieEntry>()
            val colors = ArrayList<Int>()
            if(it.exitosa > 0)
            {
                values.add(
                    PieEntry(
                        it.exitosa.toFloat(),
                        ""
                    )
                )
                colors.add(Color.parseColor("#6ba357"))
            }
            if(it.pendiente > 0)
            {
                values.add(
                    PieEntry(
                        it.pendiente.toFloat(),
                        "Pendientes"
                    )
                )
                colors.add(Color.parseColor("#e25805"))
            }
            if(it.novedad > 0)
            {
                values.add(
                    PieEntry(
                        it.novedad.toFloat(),
                        ""
                    )
                )
                colors.add(Color.parseColor("#ffae0d"))
            }
            if(it.parcial > 0)
            {
                values.add(
                    PieEntry(
                        it.parcial.toFloat(),
                        "Parcial"
                    )
                )
                colors.add(Color.parseColor("#3A6CFD"))
            }
            if(it.repisar > 0)
            {
                values.add(
                    PieEntry(
                        it.repisar.toFloat(),
                        "Repisar"
                    )
                )
                colors.add(Color.parseColor("#FF813E"))
            }

            // Chart styling is reapplied on every emission; entry labels, legend and values are
            // switched off, so the label strings above are never drawn.
            this.charTotal!!.setUsePercentValues(false)
            this.charTotal!!.description.isEnabled = false
            this.charTotal!!.setExtraOffsets(1f, 1f, 1f, 1f)
            this.charTotal!!.dragDecelerationFrictionCoef = 0.9f
            this.charTotal!!.transparentCircleRadius = 2f
            this.charTotal!!.setHoleColor(Color.WHITE);
            this.charTotal!!.animateY(1000, Easing.EasingOption.EaseInOutCubic)
            this.charTotal!!.description.text = ""
            this.charTotal!!.setDrawEntryLabels(false)
            this.charTotal!!.legend.isEnabled = false

            val dataSet = PieDataSet(values, "");
            dataSet.sliceSpace = 1f
            dataSet.selectionShift = 1f
            dataSet.valueLineColor = Color.BLACK
            dataSet.valueLineWidth = 1f
            dataSet.setColors(colors.toList())
            dataSet.setDrawValues(false)

            val data = PieData(dataSet)
            data.setValueTextSize(1f)
            data.setValueTextColor(Color.WHITE)
            this.charTotal!!.data = data
        }

        val fabMore = view.findViewById<FloatingActionButton>(R.id.fabMore)
        val fabInicioDia = view.findViewById<FloatingActionButton>(R.id.fabInicioDia)
        val fabCrearClient = view.findViewById<FloatingActionButton>(R.id.fabCrearClient)

        // If validating ClienteSync throws an SQLiteException, the FcIni TEXT column is added so
        // later queries on that table can use it.
        try {
            mydb.validarTabla("ClienteSync", "")
        } catch (sql: SQLiteException) {
            mydb.updateTable("ClienteSync", "FcIni", "TEXT")
        }

        pStart = Date()
        // The "yyy" year pattern prints the full year with SimpleDateFormat, so fecha has the
        // ten-character yyyy/MM/dd layout compared below against the first ten characters of the
        // stored start/close date.
        this.fecha = DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd")
        // getFlag("ITEM_PEDIDO_TIPO_KEY") is asserted non-null here, so a missing flag throws
        // before the presenter is built.
        pedidosPresenter = PedidosPresenter(mydb, requestQueue, getFlag("ITEM_PEDIDO_TIPO_KEY")!!)
        pedidosPresenter?.attachView(this)

        // Clear-filter button: hides itself, empties the shared filter in SingletonPedidos and
        // reloads, so the next adapter falls back to clientes.
        menufiltroboton?.setOnClickListener {
            menufiltro?.visibility = View.GONE
            SingletonPedidos.Instance().getListFilterCli()?.clear()
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnNegative() {}
                override fun btnNeutral() {}
                override fun btnPositive() {}
            }, "Filtro eliminado", "Validación", false, false, false, false, "Aceptar")
            this.cargarPedidos()
        }
        // The more button is hidden only when both client creation and day start/close are
        // disabled; otherwise it toggles whichever sub-buttons are enabled.
        if (!Configuracion.validar(Configuracion.VRBL_PERMITIR_CREAR_CLIENTES)
            && !Configuracion.validar(Configuracion.VRBL_HABILITAR_INICIO_CIERRE_LABORES)
        ) {
            fabMore.visibility = View.GONE
        } else {
            fabMore.setOnClickListener {
                isFabOpen = !isFabOpen
                if (Configuracion.validar(Configuracion.VRBL_PERMITIR_CREAR_CLIENTES)) {
                    fabCrearClient.animateView(isFabOpen)
                }
                // The day button is animated only when typeDay is non-zero, so on a day already
                // closed today it stays hidden.
                if (Configuracion.validar(Configuracion.VRBL_HABILITAR_INICIO_CIERRE_LABORES) && typeDay != 0) {
                    fabInicioDia.animateView(isFabOpen)
                }
            }

            // typeDay comes from the latest start/close record. With no record, or CE (closed) on
            // an earlier day, it is 1 (sun icon, start the day). IN (started) on an earlier day
            // gives 3 (moon, close the old day). IN today gives 2 (moon). CE today leaves 0 and
            // shows the day-closed alert.
            if (Configuracion.validar(Configuracion.VRBL_HABILITAR_INICIO_CIERRE_LABORES)) {
                val inicio = mydb.ultimoRegistroInicioCierre("")
                if (inicio != null) {
                    // The label lets each earlier-day case return out of the block before the
                    // same-day checks run.
                    run diaRevisado@{
                        if (inicio.tipo == "CE") {
                            val fecha = inicio.fecha!!
                            val dia = fecha.substring(0, 10)
                            if (dia != this.fecha) {
                                typeDay = 1
                                fabInicioDia.setImageResource(R.drawable.ic_sun)
                                return@diaRevisado
                            }
                        }
                        if (inicio.tipo == "IN") {
                            val fecha = inicio.fecha!!
                            val dia = fecha.substring(0, 10)
                            if (dia != this.fecha) {
                                typeDay = 3
                                fabInicioDia.setImageResource(R.drawable.ic_moon)
                                return@diaRevisado
                            }
                        }
                        if (inicio.tipo == "IN") {
                            typeDay = 2
                            fabInicioDia.setImageResource(R.drawable.ic_moon)
                        } else {
                            App.msgBoxOld.alertDialogDefault(
                                requireContext(),
                                object : IAlertDialogListenerFocused() {
                                    override fun btnPositive() {}
                                    override fun btnNegative() {}
                                    override fun btnNeutral() {}
                                },
                                "El rutero del día se encuentra cerrado\nDebe solicitar al supervisor volver a abrir el día",
                                "Día cerrado",
                                false,
                                false,
                                false,
                                false,
                                "Aceptar"
                            )
                        }
                    }
                } else {
                    typeDay = 1
                    fabInicioDia.setImageResource(R.drawable.ic_sun)
                }
            }

            // Creating a client needs the barrio table; without it the user is offered a location
            // sync instead of the search dialog.
            fabCrearClient.setOnClickListener {
                controlview = true
                if (!mydb.validarTabla("barrio", "")) {
                    App.msgBoxOld.alertDialogDefault(
                        requireContext(),
                        object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {
                                goToSyncLocation()
                            }
                            override fun btnNegative() {}
                            override fun btnNeutral() {}
                        },
                        "Debe sincronizar datos de ubicación para crear un cliente.\nDesea hacerlo ?",
                        "Validación",
                        false,
                        true,
                        false,
                        false,
                        "Si",
                        "No"
                    )
                } else {
                    dialog.show(requireActivity().supportFragmentManager, "DialogWhatsapp")
                }
            }

            // A number entered in DialogBusqueda is stored on the host activity for the
            // create-client page and looked up as "CLIENTE"; the answer arrives at
            // getContinuarModel. Both casts are wrapped so a non-GeneralActivity host only skips
            // storing the number.
            dialog.numeroModel.observe(viewLifecycleOwner) {
                if (controlview) {
                    this.showProgressBar()
                    runCatching {
                        val generalActivity = requireActivity() as GeneralActivity
                        generalActivity.numeroClienteCrear = it
                    }
                    viewModel.recuperarBusqueda(RecuperarBusquedaRequest("CLIENTE", it))
                }
            }

            // Continue without searching goes straight to the create page, after the same barrio
            // check. Setting controlview false first stops a later lookup response from navigating
            // again.
            dialog.continuarModel.observe(viewLifecycleOwner) {
                if (controlview) {
                    controlview = false
                    if (!mydb.validarTabla("barrio", "")) {
                        App.msgBoxOld.alertDialogDefault(
                            requireContext(),
                            object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {
                                    goToSyncLocation()
                                }
                                override fun btnNegative() {}
                                override fun btnNeutral() {}
                            },
                            "Debe sincronizar datos de ubicación para crear un cliente.\nDesea hacerlo ?",
                            "Validación",
                            false,
                            true,
                            false,
                            false,
                            "Si",
                            "No"
                        )
                    } else {
                        val tr = (getActivity() as GeneralActivity?)!!.toolbar
                        PagesRouting.changeUIPage(
                            R.id.nav_crear_cliente_page,
                            "Crear Cliente",
                            tr,
                            getActivity()!!.supportFragmentManager,
                            true)
                    }
                }
            }

            // Lookup result: an empty cliente list means the number is new, so the create page
            // opens (or the sync prompt appears). Otherwise the first match's descripcion is shown
            // as an already-existing client and nothing opens.
            viewModel.getContinuarModel().observe(viewLifecycleOwner) {
                this.hideProgressBar()
                if (controlview) {
                    controlview = false
                    if (it.cliente.isEmpty()) {
                        if (!mydb.validarTabla("barrio", "")) {
                            App.msgBoxOld.alertDialogDefault(
                                requireContext(),
                                object : IAlertDialogListenerFocused() {
                                    override fun btnPositive() {
                                        goToSyncLocation()
                                    }
                                    override fun btnNegative() {}
                                    override fun btnNeutral() {}
                                },
                                "Debe sincronizar datos de ubicación para crear un cliente.\nDesea hacerlo ?",
                                "Validación",
                                false,
                                true,
                                false,
                                false,
                                "Si",
                                "No"
                            )
                        } else {
                            val tr = (getActivity() as GeneralActivity?)!!.toolbar
                            PagesRouting.changeUIPage(
                                R.id.nav_crear_cliente_page,
                                "Crear Cliente",
                                tr,
                                getActivity()!!.supportFragmentManager,
                                true)
                        }
                    } else {
                        App.msgBoxOld.alertDialogDefault(
                            requireContext(),
                            object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {}
                                override fun btnNegative() {}
                                override fun btnNeutral() {}
                            },
                            "El cliente ${(it.cliente[0] as RecuperarBusquedaModel).descripcion.toString().firstToUpperCase()} ya existe en el sistema.",
                            "Validación",
                            false,
                            false,
                            false,
                            false,
                            "Continuar",
                            "No"
                        )
                    }
                }
            }

            fabInicioDia.setOnClickListener {
                // Overwrites the fragment-wide fecha with a minute-precision timestamp; the
                // confirmation text depends on typeDay: 1 asks to start, 2 warns that no more
                // orders can be taken, and any other value asks to close.
                fecha = DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd HH:mm")
                val message = when (typeDay) {
                    1 -> {
                        "¿Desea iniciar el día?"
                    }
                    2 -> {
                        "¿Esta seguro que desea cerrar el día? No podrá seguir realizando pedidos"
                    }
                    else -> {
                        "¿Desea cerrar el día?"
                    }
                }
                App.msgBoxOld.alertDialogDefault(
                    requireContext(),
                    object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {
                            // Cerrar el día exige que todos los clientes tengan pedido o novedad
                            if (typeDay == 1 || validNovedadesCierre()) {
                                showProgressBar()
                                openOrCloseDay()
                            }
                        }
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    },
                    message,
                    "Validación",
                    false,
                    true,
                    false,
                    false,
                    "Si",
                    "No"
                )
            }

            // Confirms that the survey sent from the confirmar observer was accepted and ends the
            // spinner started there.
            viewModel.getInquestSendResponseModel().observe(viewLifecycleOwner) {
                this.hideProgressBar()
                App.msgBoxOld.alertDialogDefault(
                    requireContext(),
                    object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    },
                    "Encuesta envia con exito.",
                    "Validación",
                    false,
                    false,
                    false,
                    false,
                    "Aceptar"
                )
            }

            // msgId 1 means the upload succeeded: the public URL is kept as the photo's answer and
            // the dialog is told the position and the new photo count. Any other msgId reports an
            // error and reopens the photo dialog so the picture can be retaken.
            viewModel.getCargarImagenesModelResponse().observe(viewLifecycleOwner) {
                hideProgressBar()
                if (it.mensaje.msgId == 1) {
                    fotoEncuesta.respuesta = it.urlPublica
                    fotoEnviadas.add(fotoEncuesta)
                    dialogInquestas.updatePosicion(fotoEncuesta.posicion)
                    dialogInquestas.updateFotos(fotoEnviadas.size)
                } else {
                    App.msgBoxOld.alertDialogDefault(
                        requireContext(),
                        object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {
                                dialogFoto.show(requireActivity().supportFragmentManager.beginTransaction(), DialogInquestas::class.java.getName())
                            }
                            override fun btnNegative() {}
                            override fun btnNeutral() {}
                        },
                        "Error durante el envio, volver a tomar foto.",
                        "Validación",
                        false,
                        false,
                        false,
                        false,
                        "Aceptar"
                    )
                }
            }

            // Names the upload idEncuesta-<timestamp>.PNG using crearFormatoFechaHora, for example
            // "12-<timestamp>.PNG" for survey 12, under request type "ENC".
            dialogFoto.fotoModel.observe(viewLifecycleOwner) {
                showProgressBar()
                val dataFoto = fotoEncuesta.idEncuesta + "-" + crearFormatoFechaHora()
                viewModel.setCargarImagenes(ImagenesRequest("ENC", dataFoto, it))
            }

            // Keeps the survey item that asked for a photo so the upload result is attached to it,
            // then opens the photo dialog.
            dialogInquestas.btnFotoModel.observe(viewLifecycleOwner) {
                runCatching {
                    fotoEncuesta = it
                    dialogFoto.show(requireActivity().supportFragmentManager.beginTransaction(), DialogInquestas::class.java.getName())
                }.onFailure { e -> e.message }
            }

            // When the response lists empresas, the survey dialog opens only if the current idEmp
            // is among them and there are surveys; otherwise the user is told the client has none.
            // When empresas is empty, the dialog opens whenever encuestas is non-empty and nothing
            // is shown otherwise.
            viewModel.getInquestResponseModel().observe(viewLifecycleOwner) {
                hideProgressBar()
                if (it.empresas.isNotEmpty()) {
                    val emp = it.empresas.filter { x -> x.idEmpresa.toInt() == idEmp }
                    if (emp.isNotEmpty() && it.encuestas.isNotEmpty()) {
                        if (it.encuestas.isNotEmpty()) {
                            runCatching {
                                dialogInquestas.update(it.detalle, requireContext())
                                dialogInquestas.show(requireActivity().supportFragmentManager.beginTransaction(), DialogInquestas::class.java.getName())
                            }.onFailure { e -> e.message }
                        }
                    } else {
                        App.msgBoxOld.alertDialogDefault(
                            requireContext(),
                            object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {
                                    hideProgressBar()
                                }
                                override fun btnNegative() {}
                                override fun btnNeutral() {}
                            },
                            "Cliente no tiene encuestas disponibles",
                            "Validación",
                            false,
                            false,
                            false,
                            false,
                            "Aceptar"
                        )
                    }
                } else {
                    if (it.encuestas.isNotEmpty()) {
                        runCatching {
                            dialogInquestas.update(it.detalle, requireContext())
                            dialogInquestas.show(requireActivity().supportFragmentManager.beginTransaction(), DialogInquestas::class.java.getName())
                        }.onFailure { e -> e.message }
                    }
                }
            }

            dialogInquestas.confirmar.observe(viewLifecycleOwner) {
                val usuario = UsuarioDTO().usuario

                runCatching {
                    // Coordinates come from the "lon"/"lat" preference strings; any missing or
                    // unparsable value becomes 0.0.
                    var lon = 0.0
                    var lat = 0.0
                    try {
                        lon = App.prefs.getString("lon", "0")?.toDouble()!!
                    } catch (e: Exception) {
                        lon = 0.0
                    }
                    try {
                        lat = App.prefs.getString("lat", "0")?.toDouble()!!
                    } catch (e: Exception) {
                        lat = 0.0
                    }

                    // Only when both are 0.0 is the passive last-known location tried. It needs
                    // both fine and coarse permission, and without them or without a fix the
                    // survey is sent with 0.0, 0.0.
                    if (lat == 0.0 && lon == 0.0) {
                        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                        if (locationManager != null) {
                            var location: Location? = null
                            if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                            }
                            if (location != null) {
                                val currentPosition = Position(location)
                                lat = currentPosition.latitude
                                lon = currentPosition.longitude
                            }
                        }
                    }

                    // Uploaded photos join the survey answers as label/URL pairs; clearing
                    // afterwards keeps the next survey from reusing them.
                    for (foto in fotoEnviadas) {
                        it.detalle.add(InquestDll(foto.etiqueta, foto.respuesta))
                    }
                    fotoEnviadas.clear()

                    // A "NEW" survey by the logged-in person for client idEmp, dated yyyy-MM-dd. A
                    // null usuario throws inside runCatching, so nothing is sent in that case.
                    val encuesta = InquestRequest(
                        "NEW",
                        usuario!!.idPersona,
                        idEmp,
                        null,
                        getCurrentDate(),
                        lon,
                        lat,
                        it.idEncuesta.toInt(),
                        it.detalle
                    )

                    showInformePedidos()
                    viewModel.seInquest(encuesta)
                }.onFailure { e -> e.message }
            }
        }

        return view
    }

    /**
     * EsTodo is "S" when no "LC" sync record exists yet, asking for a full location sync, and "N"
     * otherwise. The dialog cannot be cancelled and reports back through this fragment as
     * ProcessingResponseListener.
     */
    fun goToSyncLocation() {
        sincronizarLoc = App.myDbHelper.getSincronizar("LC")
        val synchronizedDialogFragment = SyncronizerDialog("Sincronizar", this)
        val bundle = Bundle()
        bundle.putString("Type", "Location")
        bundle.putString("EsTodo", if (sincronizarLoc == null) "S" else "N")
        synchronizedDialogFragment.isCancelable = false
        synchronizedDialogFragment.arguments = bundle
        synchronizedDialogFragment.show(
            activity?.supportFragmentManager!!,
            "Show_Dialog"
        )
    }

    /**
     * Requests a GPS fix and, on success, sends a day start (IN) or close (CE) record through
     * setRecorridoGPSDia. The result comes back to the getResponseSetRecorrido observer in
     * onCreate, and a location error only shows the message.
     */
    fun openOrCloseDay() {
        val segGpsManager = co.jaldenia.abako.abako.activities.gps.SeguimientoGPSManager(requestQueue, this)
        var fechaOrder = DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd HH:mm")

        val geolocalizar: Geolocalizar = Geolocalizar(context, object : GeolocalizarCallback {
            override fun locationError(msg: String) {
                hideProgressBar()
                App.msgBoxOld.alertDialogDefault(
                    requireContext(),
                    object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    },
                    msg,
                    "Validación",
                    false,
                    false,
                    false,
                    false,
                    "Aceptar")
            }

            override fun sendLocation(
                latitude: Double,
                longitude: Double,
                altitude: Double,
                velocidad: Float
            ) {
                hideProgressBar()
                // typeDay 1 starts the day; 2 and 3 both close it.
                val tipoRecorrido = if (typeDay == 1) "IN" else "CE"
                if (tipoRecorrido == "CE") {
                    // Closing is refused while there are unsent documents (TipoDoc != 10 with
                    // Estado 0). If the count query throws, the error is shown but cantidad stays
                    // 0, so the close continues.
                    var cantidad = 0
                    try {
                        cantidad = DocumentDTO().countDocument("TipoDoc != 10 AND Estado = 0 ")
                    } catch (ex: java.lang.Exception) {
                        App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {}
                            override fun btnNegative() {}
                            override fun btnNeutral() {}
                        }, validException(ex.message), "Error", true, false, false, false, "Aceptar")
                    }
                    if (cantidad > 0) {
                        this@FragmentPedidos.hideProgressBar()
                        App.msgBoxOld.alertDialogDefault(
                            requireContext(),
                            object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {
                                    // Opens the send-documents screen so pending documents can be
                                    // reviewed before closing.
                                    onGeneralActivity()
                                }
                                override fun btnNegative() {}
                                override fun btnNeutral() {}
                            },
                            "Hay Pedidos o Novedades pendientes por enviar, Desea revisarlos ?",
                            "Validación",
                            true,
                            true,
                            false,
                            false,
                            "Si",
                            "No")
                        return
                    }
                }
                // Closing a day left open from an earlier date stamps the record at 23:59:00 of
                // that day. For example, a last IN of "yyyy/MM/dd 07:30" gives "yyyy/MM/dd
                // 23:59:00" with the same date.
                if (typeDay == 3) {
                    val inicio = App.myDbHelper.ultimoRegistroInicioCierre("")
                    val fecha = inicio.fecha!!
                    val dia = fecha.substring(0, 10)
                    fechaOrder = "$dia 23:59:00"
                }

                // One GPS item carries the coordinates, the order timestamp and IN/CE.
                val dto =  GeoDataModel(
                    0,
                    listOf(GeoDllItem(0, longitude, latitude, fechaOrder, tipoRecorrido, 0)))
                viewModel.setRecorridoGPSDia(dto, tipoRecorrido)
            }
        })
        geolocalizar.onLoadLocation()
    }

    /**
     * Passes the order type flag and the selected menu id to SendDocumentActivity, then finishes
     * the host activity right after launching, so the empty result callback is the only thing
     * registered for the return.
     */
    fun onGeneralActivity() {
        val pageId = (activity as GeneralActivity).idMenuSeleccionado
        tipoItemPedido = getFlag("ITEM_PEDIDO_TIPO_KEY")
        val intent = Intent(context, SendDocumentActivity::class.java)
        intent.putExtra("Tipo", tipoItemPedido?.value)
        intent.putExtra("menuId", pageId)
        acceptDocumentEmpresa.launch(intent)
        activity?.finish()
    }

    /**
     * Returns whether the day may be closed. The client list is built the same way as in
     * cargarPedidos, but with day bounds computed now rather than the dateIni/dateFin fields. When
     * novelty validation is off it returns true without checking any client.
     */
    fun validNovedadesCierre(): Boolean {
        val date = App.dateTimeFormat.format(getOnlyDate())
        val dateFin = App.dateTimeFormat.format(getOnlyDate(23, 59))
        val mydb = DBHelper.getInstance()
        clienteDTO = ClienteDTO(mydb)
        var clientes: List<Cliente>? = null

        if (Configuracion.validar(Configuracion.VRBL_UTILIZAR_RUTERO_PARA_MOSTRAR_CLIENTES)) {
            if (Configuracion.validarRutero(Configuracion.VRBL_ENVIAR_CLIENTES_CON_NOVEDAD_O_DOC_FINAL_LISTA_RUTA)) {
                // Clients with no document other than TipoDoc 22 today come first and the rest
                // follow, each group in its original order; for example [A(doc), B, C(doc)]
                // becomes [B, A, C].
                val temporalList = mydb.selectClientesSyncs(7)
                val nofiltrados: ArrayList<Cliente> = arrayListOf()
                val filtrados: ArrayList<Cliente> = arrayListOf()

                for (item in temporalList) {
                    var dItem: List<PedidoRequest>? = null
                    try {
                        dItem = DocumentDTO().getDocuments(item.idEmpresa, "AND TipoDoc != 22 AND Fc BETWEEN '" + date + "' AND '" + dateFin + "'", "ORDER BY Id DESC", "")
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                    if (dItem != null && dItem.isNotEmpty()) {
                        filtrados.add(item)
                    } else {
                        nofiltrados.add(item)
                    }
                }
                clientes = nofiltrados + filtrados
            } else {
                clientes = mydb.selectClientesSyncs(5)
            }
        } else {
            clientes = clienteDTO?.selectClientesSyncsWhere("", 2)
        }

        if (clientes == null) {
            clientes = emptyList()
        }

        if (Configuracion.validarDiaInicio(Configuracion.VRBL_VALIDAR_NOVEDADES_CLIENTES_SIN_PEDIDO_CIERRE)) {
            // Every listed client needs a document or a novelty today, and an empty list passes
            // because all() on no elements is true. On failure the alert is shown and false is
            // returned, which stops openOrCloseDay.
            if (clientes.all { clienteAtendido(it.idEmpresa, date, dateFin) }) {
                return true
            } else {
                App.msgBoxOld.alertDialogDefault(
                    context,
                    object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    },
                    "Para poder cerrar el dia todos los clientes debe tener un pedido o una novedad",
                    "Validación",
                    false,
                    false,
                    false,
                    false,
                    "Aceptar")
            }
            return false
        } else {
            return true
        }
    }

    /**
     * A client counts as attended when it has a document today with Estado other than 2, or else a
     * created novelty today. Both counts use bound parameters, and a query error counts as 0.
     */
    private fun clienteAtendido(idEmpresa: Int, date: String, dateFin: String): Boolean {
        val args = arrayOf(idEmpresa.toString(), date, dateFin)
        val docs = try {
            // Documents are counted through App.abakoHelper and novelties through DBHelper, so
            // each query reads the database its table lives in for those helpers.
            android.database.DatabaseUtils.longForQuery(App.abakoHelper.readableDatabase,
                "SELECT COUNT(*) FROM Document WHERE IdEmpresa = ? AND Estado != 2 AND Fc BETWEEN ? AND ?", args)
        } catch (e: java.lang.Exception) { 0L }
        if (docs > 0) return true
        val nov = try {
            android.database.DatabaseUtils.longForQuery(DBHelper.getInstance().readableDatabase,
                "SELECT COUNT(*) FROM NovedadesCreadas WHERE IdEmpresa = ? AND Fecha BETWEEN ? AND ?", args)
        } catch (e: java.lang.Exception) { 0L }
        return nov > 0
    }

    /**
     * Detaching makes the presenter drop the view and clean up its syncronizers, so late sync
     * callbacks no longer touch this view.
     */
    override fun onDestroyView() {
        pedidosPresenter?.detachView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The list reloads on every resume, for example after returning from DocumentActivity. The
        // sync and toolbar setup below need an attached activity.
        cargarPedidos()

        if (activity == null) {
            return
        }
        // The presenter returns early when AR, PR and IN were already synced today, so repeated
        // resumes only sync once per day.
        pedidosPresenter?.downloadData()
        val actionBar = (activity as AppCompatActivity?)?.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)
        }
        // A new drawer toggle is built against the activity toolbar on each resume and synced, so
        // the hamburger icon matches the drawer again after other pages have changed the action
        // bar.
        val toolbar = activity?.findViewById<DrawerLayout>(R.id.drawer_layout)
        if (toolbar != null) {
            if ((activity as GeneralActivity?) != null) {
                (activity as GeneralActivity?)?.toggle =
                    ActionBarDrawerToggle(
                        activity, toolbar,
                        (activity as GeneralActivity?)?.toolbar,
                        R.string.navigation_drawer_open,
                        R.string.navigation_drawer_close
                    )
            }
            toolbar.setDrawerListener((activity as GeneralActivity?)?.toggle)
            (activity as GeneralActivity?)?.toggle?.syncState()
        }
    }

    /**
     * The first scroll runs before the background load ends; onPostExecute repeats it once the
     * adapter is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        this.cargarPedidos()
        val posicionCliente = retrieveInt("CLIENTE_ID_PEDIDO")
        recycler!!.scrollToPosition(posicionCliente)
        checkToShowTutFab()
    }


    /**
     * Shows the floating-button tutorial once per activity-private preference file: after it runs,
     * TUT_FAB holds "mostrado". It is shown only when client creation or day start/close is
     * enabled.
     */
    private fun checkToShowTutFab() {
        val showcasedTut = loadPreference(TUT_FAB)
        val permitirShowTut = if (Configuracion.validar(Configuracion.VRBL_PERMITIR_CREAR_CLIENTES)
            || Configuracion.validar(Configuracion.VRBL_HABILITAR_INICIO_CIERRE_LABORES)) true
        else false

        if ((showcasedTut == null || showcasedTut.isEmpty() || showcasedTut != "mostrado") && permitirShowTut) {
            val target: com.github.amlcurran.showcaseview.targets.Target = ViewTarget(R.id.fabMore, activity)
            val showcaseView: ShowcaseView = ShowcaseView.Builder(activity)
                .setTarget(target)
                .setStyle(R.style.CustomShowcaseTheme3)
                .setContentTitle("Boton Flotante de Acciónes")
                .setContentText("Este boton despliega varias acciones relevantes a este modulo y a su usuario. Aqui puede crear un usuario, inciar y cerrar dia.")
                .hideOnTouchOutside()
                .build()
            showcaseView.hideButton()
            showcaseView.setShouldCentreText(true)
            this.savePreferences(TUT_FAB, "mostrado")
        }
    }

    /**
     * Loads clientes in the background and replaces the adapter on the main thread. A non-empty
     * shared filter in SingletonPedidos is shown instead of the full list.
     */
    @Deprecated("Deprecated in Java")
    fun cargarPedidos() {
        recycler?.layoutManager = LinearLayoutManager(activity)
        val instance = DBHelper.getInstance()
        @SuppressLint("StaticFieldLeak")
        val task = object : AsyncTask<Array<String>, Long, Long>() {
            private var cargados: List<Cliente> = emptyList()

            @Deprecated("Deprecated in Java")
            @SuppressLint("DefaultLocale")
            override fun doInBackground(vararg params: Array<String>): Long? {
                // Without route mode, clients come from selectClientesSyncsWhere("", 2). In route
                // mode, clients with no document today are put first when
                // VRBL_ENVIAR_CLIENTES_CON_NOVEDAD_O_DOC_FINAL_LISTA_RUTA is set, and otherwise
                // selectClientesSyncs(5) is used. A null result becomes an empty list.
                cargados = (if (Configuracion.validar(Configuracion.VRBL_UTILIZAR_RUTERO_PARA_MOSTRAR_CLIENTES)) {
                    if (Configuracion.validarRutero(Configuracion.VRBL_ENVIAR_CLIENTES_CON_NOVEDAD_O_DOC_FINAL_LISTA_RUTA)) {
                        val temporalList = instance.selectClientesSyncs(7)
                        val temporalListDocIni = arrayListOf<Cliente>()
                        val temporalListDocFin = arrayListOf<Cliente>()

                        for (item in temporalList) {
                            var dItem: List<PedidoRequest>? = null

                            try {
                                // A failing document query counts as no document, so that client
                                // goes to the front group.
                                dItem = DocumentDTO().getDocuments(
                                    item.idEmpresa,
                                    "AND TipoDoc != 22 AND Fc BETWEEN '$dateIni' AND '$dateFin'",
                                    "ORDER BY Id DESC",
                                    ""
                                )
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                            }
                            if (dItem != null && dItem.isNotEmpty()) {
                                temporalListDocFin.add(item)
                            } else {
                                temporalListDocIni.add(item)
                            }
                        }
                        temporalListDocIni + temporalListDocFin
                    } else {
                        instance.selectClientesSyncs(5)
                    }
                } else {
                    clienteDTO?.selectClientesSyncsWhere("", 2)
                }) ?: emptyList()
                // The result travels through the cargados field, not the return value.
                return null
            }

            override fun onPreExecute() {
            }

            override fun onProgressUpdate(vararg values: Long?) {}
            @SuppressLint("UseKtx")
            override fun onPostExecute(result: Long?) {
                val listaFiltrada = SingletonPedidos.Instance().getListFilterCli()
                // clientes and the global list in SingletonGeneral are updated even when the
                // fragment has lost its activity; only the adapter step is skipped.
                clientes = cargados

                SingletonGeneral.setListaClientes(clientes)

                if (activity == null) return

                // The last two flags come from the "Servicios" preferences: CLA set to SIMODULO,
                // and MODULO set to MERCADERISTA.
                adapter = AdapterRecyclerPedidos(
                    getFlag("ITEM_PEDIDO_TIPO_KEY"),
                    if ((listaFiltrada != null) && listaFiltrada.isNotEmpty()) listaFiltrada else clientes,
                    onClickPedidoListener,
                    fragmentPedidosCallback,
                    (this@FragmentPedidos),
                    requestQueue,
                    requireActivity(),
                    loadPreferencePreferencia("CLA") == "SIMODULO",
                    loadPreferencePreferencia("MODULO") == "MERCADERISTA")
                recycler?.adapter = adapter
                val posicionCliente = retrieveInt("CLIENTE_ID_PEDIDO")
                recycler?.scrollToPosition(posicionCliente)
            }
        }
        task.execute()
    }

    /**
     * Validates the tapped client (route order, novelty permission, day state, pending check-out)
     * and then calls changeUIPage. Each failed rule shows an alert and returns without opening
     * anything.
     */
    private fun pedido() {
        savePreferences("OBSBUS", "")
        val fechaHoy = DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd")
        val listaFiltrada = this.filterList
        // Saves the tapped row's index in the visible list under CLIENTE_ID_PEDIDO so the list
        // scrolls back to it after reloading. indexOf gives -1 when the client is absent.
        if (listaFiltrada != null && listaFiltrada.isNotEmpty()) {
            store("CLIENTE_ID_PEDIDO", listaFiltrada.indexOf(cliente))
        } else {
            store("CLIENTE_ID_PEDIDO", clientes.indexOf(cliente))
        }

        ordenClientes = SingletonGeneral.getMapOrdenClente()
        val instance = DBHelper.getInstance()
        val inicio = instance?.ultimoRegistroInicioCierre("")

        // Route-order rule: the client just before the tapped one in the visible list must already
        // have a document or a novelty today. Position 0, or a client that is not found, skips the
        // check.
        if (Configuracion.validarOrden(Configuracion.VRBL_HACER_RUTERO_EN_ORDEN)) {
            val posicionClienteActual = clientes.indexOf(cliente)
            val listaFiltrada = this.filterList
            val posicionCliente = if ((listaFiltrada != null) && listaFiltrada.isNotEmpty()) {
                listaFiltrada.indexOf(cliente)
            } else {
                clientes.indexOf(cliente)
            }

            if (posicionCliente > 0) {
                val clienteAnterior = clientes.getOrNull(posicionClienteActual - 1)
                val listaFiltrada = this.filterList
                val clienteAnterior2 = if ((listaFiltrada != null) && listaFiltrada.isNotEmpty()) {
                    listaFiltrada[posicionCliente - 1]
                } else {
                    clientes[posicionCliente - 1]
                }

                var countPedidoINI = 0
                try {
                    countPedidoINI = DocumentDTO()
                        .getDocuments(
                            clienteAnterior2.idEmpresa,
                            "AND Fc BETWEEN '${dateIni}' AND '${dateFin}'",
                            "ORDER BY Id DESC", ""
                        )?.size ?: 0
                } catch (ignored: java.lang.Exception) { }

                var countNovedadINI = 0
                try {
                    countNovedadINI =
                        instance
                            .selectNovedadesCreadas("WHERE IdEmpresa = ${clienteAnterior2.idEmpresa} AND Fecha BETWEEN '${dateIni}' AND '${dateFin}'")?.size ?: 0
                } catch (ignored: java.lang.Exception) { }

                // With neither a document nor a novelty on the previous client, ordering is
                // refused.
                if (countPedidoINI == 0 && countNovedadINI == 0) {
                    App.msgBoxOld.alertDialogDefault(
                        requireContext(),
                        object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {}
                            override fun btnNegative() {}
                            override fun btnNeutral() {}
                        },
                        "Debe realizar el rutero en orden.",
                        "Validación",
                        false,
                        false,
                        false,
                        false,
                        "Aceptar")
                    return
                }
            }
        }

        // Unless VRBL_PERMITIR_PEDIDO_CLIENTES_CON_NOVEDAD is enabled, a client with a novelty in
        // ESTADO 2 today cannot get an order.
        if (!Configuracion.validar(Configuracion.VRBL_PERMITIR_PEDIDO_CLIENTES_CON_NOVEDAD)) {
            val nov = instance?.selectNovedadesCreadas("WHERE IdEmpresa = ${cliente.idEmpresa} AND nc.ESTADO = 2 AND nc.Fecha BETWEEN '" + App.dateTimeFormat.format(getOnlyDate()) + "' AND '" + App.dateTimeFormat.format(getOnlyDate(23, 59)) + "'")
            if ((nov?.size ?: 0) > 0) {
                App.msgBoxOld.alertDialogDefault(
                    requireContext(),
                    object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    },
                    "No tiene permisos para crear un pedido a un cliente con novedad, validar con el supervisor",
                    "Validación",
                    false,
                    false,
                    false,
                    false,
                    "Aceptar")
                return
            }
        }

        // Without day start/close, only the IN_OUT check-out rule applies before opening the
        // client.
        if (!Configuracion.validar(Configuracion.VRBL_HABILITAR_INICIO_CIERRE_LABORES)) {
            val idEmp: Int = cliente.idEmpresa
            val idlista: Int = cliente.idListaPrecio
            if (Configuracion.validar(Configuracion.VRBL_IN_OUT)) {
                val lista = segGpsManager.ultimoRegistroGps()
                if (lista.isNotEmpty()) {
                    // When the latest GPS record is "ON" for a client in clientes, that client is
                    // recorded as pending check-out. Otherwise the tapped client is recorded. Both
                    // are written to "Servicios" and read back just below.
                    if (lista[0].tp == "ON") {
                        val listOrden = clientes.filter { x -> x.idEmpresa == lista[0].idEmp }
                        if (listOrden.isNotEmpty()) {
                            savePreferencesServicios("IDORDENCLIENTE", listOrden[0].idEmpresa.toString())
                            savePreferencesServicios("IDORDENCLIENTELISTA", listOrden[0].idListaPrecio.toString())
                        } else {
                            savePreferencesServicios("IDORDENCLIENTE", cliente.idEmpresa.toString())
                            savePreferencesServicios("IDORDENCLIENTELISTA", cliente.idListaPrecio.toString())
                        }
                    } else {
                        savePreferencesServicios("IDORDENCLIENTE", cliente.idEmpresa.toString())
                        savePreferencesServicios("IDORDENCLIENTELISTA", cliente.idListaPrecio.toString())
                    }
                } else {
                    savePreferencesServicios("IDORDENCLIENTE", cliente.idEmpresa.toString())
                    savePreferencesServicios("IDORDENCLIENTELISTA", cliente.idListaPrecio.toString())
                }
                val idOrden = loadPreferencePreferencia("IDORDENCLIENTE") ?: "0"
                val idlistaOrden = loadPreferencePreferencia("IDORDENCLIENTELISTA") ?: "0"
                // If the pending client differs, the alert names it and Aceptar opens that client
                // instead. For example, ON at client 15 and a tap on client 20 show client 15's
                // name and open 15.
                if (idOrden.toInt() != cliente.idEmpresa) {
                    val nameCli = co.jaldenia.abako.abako.database.dto.ClienteDTO().getNameCli(idOrden.toInt())
                    App.msgBoxOld.alertDialogDefault(
                        requireContext(),
                        object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {
                                changeUIPage(idOrden.toInt(), idlistaOrden.toInt())
                            }
                            override fun btnNegative() {}
                            override fun btnNeutral() {}
                        },
                        "Cliente anterior pendiente de check out\nCliente: " + nameCli.uppercase(Locale.ROOT),
                        "Validación",
                        false,
                        false,
                        false,
                        false,
                        "Aceptar")
                } else {
                    changeUIPage(idEmp, idlista)
                }
            } else {
                changeUIPage(idEmp, idlista)
            }
        } else {
            // A start record from an earlier day means that day is still open. The user is asked
            // to close it, and nothing is ordered in the meantime.
            if (inicio != null && inicio.tipo == "IN") {
                val fecha = inicio.fecha!!
                // Positions 0–4, 5–7 and 8–10 are rebuilt with slashes so the date compares with
                // fechaHoy whatever separator the stored value uses.
                val dia = fecha.substring(0, 4) + "/" + fecha.substring(5, 7) + "/" + fecha.substring(8, 10)
                if (dia != fechaHoy) {
                    App.msgBoxOld.alertDialogDefault(
                        requireContext(),
                        object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {
                                openOrCloseDay()
                            }
                            override fun btnNegative() {}
                            override fun btnNeutral() {}
                        },
                        "No se ha cerrado el día anterior, desea cerrarlo ?",
                        "Validación",
                        false,
                        true,
                        false,
                        false,
                        "Si",
                        "No")
                    return
                }
            }
            // A close record dated today blocks ordering until a supervisor reopens the day.
            if (inicio != null && inicio.tipo == "CE") {
                val fecha = inicio.fecha!!
                val dia = fecha.substring(0, 10)
                if (dia == fechaHoy) {
                    App.msgBoxOld.alertDialogDefault(
                        requireContext(),
                        object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {}
                            override fun btnNegative() {}
                            override fun btnNeutral() {}
                        },
                        "El día está cerrado, valide con el supervisor",
                        "Validación",
                        false,
                        false,
                        false,
                        false,
                        "Aceptar")
                    return
                }
            }
            // With the day open, the same IN_OUT check-out rule as above runs; with no record, or
            // a close from an earlier day, the user is asked to start the day.
            if (inicio != null && inicio.tipo == "IN") {
                val idEmp: Int = cliente.idEmpresa
                val idlista: Int = cliente.idListaPrecio
                if (Configuracion.validar(Configuracion.VRBL_IN_OUT)) {
                    val lista = segGpsManager.ultimoRegistroGps()
                    if (lista.isNotEmpty()) {
                        if (lista[0].tp == "ON") {
                            val listOrden = clientes.filter { x -> x.idEmpresa == lista[0].idEmp }
                            if (listOrden.isNotEmpty()) {
                                savePreferencesServicios("IDORDENCLIENTE", listOrden[0].idEmpresa.toString())
                                savePreferencesServicios("IDORDENCLIENTELISTA", listOrden[0].idListaPrecio.toString())
                            } else {
                                savePreferencesServicios("IDORDENCLIENTE", cliente.idEmpresa.toString())
                                savePreferencesServicios("IDORDENCLIENTELISTA", cliente.idListaPrecio.toString())
                            }
                        } else {
                            savePreferencesServicios("IDORDENCLIENTE", cliente.idEmpresa.toString())
                            savePreferencesServicios("IDORDENCLIENTELISTA", cliente.idListaPrecio.toString())
                        }
                    } else {
                        savePreferencesServicios("IDORDENCLIENTE", cliente.idEmpresa.toString())
                        savePreferencesServicios("IDORDENCLIENTELISTA", cliente.idListaPrecio.toString())
                    }
                    val idOrden = loadPreferencePreferencia("IDORDENCLIENTE") ?: "0"
                    val idlistaOrden = loadPreferencePreferencia("IDORDENCLIENTELISTA") ?: "0"
                    if (idOrden.toInt() != cliente.idEmpresa) {
                        val nameCli = co.jaldenia.abako.abako.database.dto.ClienteDTO().getNameCli(idOrden.toInt())
                        App.msgBoxOld.alertDialogDefault(
                            requireContext(),
                            object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {
                                    changeUIPage(idOrden.toInt(), idlistaOrden.toInt())
                                }
                                override fun btnNegative() {}
                                override fun btnNeutral() {}
                            },
                            "Cliente anterior pendiente de check out\nCliente: " + nameCli.uppercase(Locale.ROOT),
                            "Validación",
                            false,
                            false,
                            false,
                            false,
                            "Aceptar")
                    } else {
                        changeUIPage(idEmp, idlista)
                    }
                } else {
                    changeUIPage(idEmp, idlista)
                }
            } else {
                App.msgBoxOld.alertDialogDefault(
                    requireContext(),
                    object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {
                            openOrCloseDay()
                        }
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    },
                    "Debe iniciar el día primero, desea hacerlo ?",
                    "Validación",
                    false,
                    true,
                    false,
                    false,
                    "Si",
                    "No")
            }
        }
    }

    /**
     * Checks survey type "1" for the client. A mandatory survey (onError) leads into
     * opcionesEncuesta; onSuccess opens DocumentActivity with the client and price list ids.
     */
    fun changeUIPage(id_empr: Int, idListPrecio: Int) {
        idEmp = id_empr
        viewModel.getInquestValidarion(id_empr, "1", object : InquestState {
            override fun onError() {
                App.msgBoxOld.alertDialogDefault(
                    requireContext(),
                    object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {
                            opcionesEncuesta(idEmp.toString())
                        }
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    },
                    "Encuesta obligatoria",
                    "Validación",
                    false,
                    false,
                    false,
                    false,
                    "Aceptar")
            }

            override fun onSuccess() {
                val intent = Intent(context, DocumentActivity::class.java)
                intent.putExtra("idEmp", id_empr)
                intent.putExtra("idLp", idListPrecio)
                // Request code 1 leads to onActivityResult, which redraws the rows so they show
                // the new document state.
                startActivityForResult(intent, 1)
                requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        })
    }

    /**
     * Any returning result, whatever its code, redraws the current adapter without reloading
     * clientes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        adapter?.notifyDataSetChanged()
    }

    /**
     * The menu listener is set only when the host is a GeneralActivity, so the map shortcut does
     * nothing on other hosts.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GeneralActivity) {
            listenerReplace = context as MenuPressed?
        }
    }

    override fun refreshData() {}

    /**
     * Rebuilds the menu with a map shortcut and a search field. Each search change replaces the
     * adapter with the matches, and closing the search restores filterList or clientes.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        val item = menu.add("Search")
        val navigation = menu.add("Navigation")
        navigation.setIcon(R.drawable.ic_map_24)
        navigation.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        navigation.setOnMenuItemClickListener { item1: MenuItem? ->
            listenerReplace?.changeFragment(R.id.nav_maps)
            true
        }

        item.setIcon(R.drawable.border_search_button)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        val generalActivity = activity as GeneralActivity?
        val themedContext = generalActivity?.supportActionBar?.themedContext
        val searchView = SearchView(themedContext)
        // Looks up the platform id of the SearchView text field so its hint and colours can be
        // set.
        val editId = searchView.context.resources.getIdentifier(
            "android:id/search_src_text", null, null
        )
        val txtSearch = searchView.findViewById<TextView>(editId)
        txtSearch.hint = "Buscar..."
        txtSearch.setHintTextColor(resources.getColor(R.color.color_gris))
        txtSearch.setTextColor(resources.getColor(R.color.actionBarColorText))
        if (activity is GeneralActivity) {
            val general = activity as GeneralActivity
            // When the activity holds a previous search text, the search view opens already
            // expanded with that text.
            if (general.searchCliente.length > 0) {
                searchView.onActionViewExpanded() // Esto abre la busqueda
                searchView.setQuery(
                    (activity as GeneralActivity).searchCliente,
                    false
                )
            }
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchView.clearFocus()
                return true
            }

            // Each keystroke builds a fresh adapter from getNewListFromFilter, which queries the
            // database again.
            override fun onQueryTextChange(newText: String): Boolean {
                adapter = AdapterRecyclerPedidos(
                    getFlag("ITEM_PEDIDO_TIPO_KEY"),
                    getNewListFromFilter(newText),
                    onClickPedidoListener,
                    fragmentPedidosCallback,
                    (this@FragmentPedidos),
                    requestQueue,
                    requireActivity(),
                    loadPreferencePreferencia("CLA") == "SIMODULO",
                    loadPreferencePreferencia("MODULO") == "MERCADERISTA")
                recycler?.adapter = adapter
                return true
            }
        })
        searchView.setOnCloseListener {
            adapter = AdapterRecyclerPedidos(
                getFlag("ITEM_PEDIDO_TIPO_KEY"),
                if (filterList.isNullOrEmpty()) clientes else filterList!!,
                onClickPedidoListener,
                fragmentPedidosCallback,
                (this@FragmentPedidos),
                requestQueue,
                requireActivity(),
                loadPreferencePreferencia("CLA") == "SIMODULO",
                loadPreferencePreferencia("MODULO") == "MERCADERISTA")
            recycler?.adapter = adapter
            adapter?.notifyDataSetChanged()
            // Returning false lets the SearchView also perform its default collapse.
            false
        }
        inflater.inflate(R.menu.home, menu)
        item.actionView = searchView
        recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    /**
     * Builds the filter dialog from the frequency, zone and channel tables, plus weekdays when
     * extra-route is allowed. Both filtering buttons store the result in filterList and in
     * SingletonPedidos, so later reloads keep showing it.
     */
    private fun DialogMenu() {
        val mydb = DBHelper.getInstance()
        val view = activity?.layoutInflater?.inflate(R.layout.dialog_filter, null)
        val elv = view?.findViewById<ExpandableListView?>(R.id.expandableListView)
        val filtroCartera = FiltroCartera()

        //Frecuencias
        val frecuencias: MutableList<Frecuencia> = mydb!!.selectFrecuenciaSemanas()
        //Zonas
        val zonas: MutableList<ZonaSync> = mydb.selectZona("")
        //Canales
        val canales: MutableList<CanalSync> = mydb.selectCanal("")

        if (Configuracion.validar(Configuracion.VRBL_PERMITIR_HACER_EXTRA_RUTA)) {
            filtroCartera.diaList = Arrays.asList("Domingo", "Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado")
        }

        // Codes 6 and 7 are added in code as two fortnightly options; they do not come from the
        // frequency table.
        val q1 = Frecuencia()
        q1.code = 6
        q1.description = "Quincenal Semana 1 y 3"
        frecuencias.add(q1)

        val q2 = Frecuencia()
        q2.code = 7
        q2.description = "Quincenal Semana 2 y 4"
        frecuencias.add(q2)

        filtroCartera.frecuenciaList = frecuencias
        filtroCartera.zonaSyncList = zonas
        filtroCartera.canalSyncList = canales

        val data: HashMap<String, List<String>>? = ExpandableListDataPump.getData(filtroCartera, mydb)
        if (data != null) {
            val ELTitulos = ArrayList(data.keys)
            expandableListAdapter = ExpandableListAdapter(context, ELTitulos, data)
            elv?.setAdapter(expandableListAdapter)
            val dialog = AlertDialog.Builder(activity)
            dialog.setCancelable(false)
            dialog.setTitle("Filtro")
            // "Eliminar filtro" sets filterList to the full route list, built the same way as in
            // cargarPedidos, and stores it as the shared filter.
            dialog.setView(view)
                .setPositiveButton(
                    "Eliminar filtro"
                ) { dialog, which ->
                    filterList =
                        if (Configuracion.validarRutero(Configuracion.VRBL_ENVIAR_CLIENTES_CON_NOVEDAD_O_DOC_FINAL_LISTA_RUTA)) {
                            val temporalList = mydb.selectClientesSyncs(7)
                            val temporalListDocIni = arrayListOf<Cliente>()
                            val temporalListDocFin = arrayListOf<Cliente>()

                            for (item in temporalList) {
                                var dItem: List<PedidoRequest>? = null

                                try {
                                    dItem = DocumentDTO().getDocuments(
                                        item.idEmpresa,
                                        "AND TipoDoc != 22 AND Fc BETWEEN '$dateIni' AND '$dateFin'",
                                        "ORDER BY Id DESC",
                                        ""
                                    )
                                } catch (ex: java.lang.Exception) {
                                    ex.printStackTrace()
                                }
                                if (dItem != null && dItem.isNotEmpty()) {
                                    temporalListDocFin.add(item)
                                } else {
                                    temporalListDocIni.add(item)
                                }
                            }
                            temporalListDocIni + temporalListDocFin
                        } else {
                            mydb.selectClientesSyncs(5)
                        }

                    recycler?.layoutManager = LinearLayoutManager(activity)
                    adapter = AdapterRecyclerPedidos(
                        getFlag("ITEM_PEDIDO_TIPO_KEY"),
                        filterList,
                        onClickPedidoListener,
                        fragmentPedidosCallback,
                        (this),
                        requestQueue, requireActivity(), loadPreferencePreferencia("CLA") == "SIMODULO",loadPreferencePreferencia("MODULO") == "MERCADERISTA"
                    )
                    recycler?.adapter = adapter
                    adapter?.notifyDataSetChanged()
                    SingletonPedidos.Instance().setListFilterCli(filterList)
                }
                .setNeutralButton(
                    "Filtrar"
                ) { dialog, which ->
                    val listResult = expandableListAdapter?.filtrar(Configuracion.validar(Configuracion.VRBL_PERMITIR_HACER_EXTRA_RUTA))
                    val whereText = if (listResult != null) {
                        var where2 = " WHERE 1=1 "

                        for (i in 0 until listResult.size) {
                            where2 += listResult[i]
                        }
                        where2
                    } else {
                        ""
                    }

                    menufiltro?.visibility = View.VISIBLE
                    // Clauses that filter on AR.Valor use query mode 20; all others use mode 2.
                    // The clear-filter button is shown after filtering.
                    filterList = if (whereText.contains("AND AR.Valor")) {
                        clienteDTO!!.selectClientesSyncsWhere(whereText, 20)
                    } else {
                        clienteDTO!!.selectClientesSyncsWhere(whereText, 2)
                    }
                    recycler?.layoutManager = LinearLayoutManager(activity)
                    adapter = AdapterRecyclerPedidos(
                        getFlag("ITEM_PEDIDO_TIPO_KEY"),
                        filterList,
                        onClickPedidoListener,
                        fragmentPedidosCallback,
                        (this),
                        requestQueue,
                        requireActivity(),
                        loadPreferencePreferencia("CLA") == "SIMODULO",
                        loadPreferencePreferencia("MODULO") == "MERCADERISTA")
                    recycler?.adapter = adapter
                    adapter?.notifyDataSetChanged()
                    SingletonPedidos.Instance().setListFilterCli(filterList)
                }
                .setNegativeButton(
                    "Cancelar"
                ) { dialog, which -> dialog.dismiss() }
            dialog.show()
        }
    }


    /**
     * Returns the clients whose common name, identification, business name or code contains the
     * query, ignoring case in the default locale. An empty query matches every client because
     * every string contains "".
     */
    fun getNewListFromFilter(query: CharSequence): List<Cliente> {
        val seq = query.toString().lowercase(Locale.getDefault())
        // When extra-route is not allowed, the base list is limited to clients routed on the
        // current weekday id.
        val where =
            if (Configuracion.validar(Configuracion.VRBL_PERMITIR_HACER_EXTRA_RUTA)) {
                "WHERE 1=1"
            } else {
                "WHERE 1=1 AND ru.Dia= " + DateTimeUtils.getIdDia()
            }

        var listClientes = clienteDTO!!.selectClientesSyncsWhere(where, 2)
        // When client search is not enabled, matching runs over the filtered list or clientes
        // instead of the database query.
        if (!Configuracion.validarClientes(Configuracion.VRBL_ACTIVAR_BUSQUEDA_CLIENTES)) {
            listClientes =
                if ((filterList != null) && (filterList!!.isNotEmpty())) {
                    filterList!!
                } else {
                    clientes
                }
        }

        val filteredList: MutableList<Cliente> = ArrayList()
        for (i in listClientes.indices) {
            if (listClientes[i].nombreComun.lowercase(Locale.getDefault()).contains(seq) || (listClientes[i].identificacion ?: "").lowercase(
                    Locale.getDefault()
                ).contains(seq) || listClientes[i].razonSocial.lowercase(Locale.getDefault())
                    .contains(seq) || listClientes[i].codigo.lowercase(Locale.getDefault())
                    .contains(seq)
            ) {
                filteredList.add(listClientes[i])
            }
        }
        return filteredList
    }

    /**
     * Writes to the activity-private preferences file, which is separate from the "Servicios" file
     * used by loadPreferencePreferencia and savePreferencesServicios.
     */
    private fun savePreferences(key: String, value: String) {
        val sharedPref: SharedPreferences = activity!!.getPreferences(Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Reads the shared "Servicios" file and returns "" for a missing key. Values written with
     * apply() are visible here at once because SharedPreferences updates its in-memory map before
     * the disk write.
     */
    fun loadPreferencePreferencia(key: String?): String? {
        val sharedPref: SharedPreferences = requireActivity().getSharedPreferences("Servicios", Context.MODE_PRIVATE)
        return sharedPref.getString(key, "")
    }

    private fun loadPreference(key: String): String? {
        val sharedPref: SharedPreferences = activity!!.getPreferences(Context.MODE_PRIVATE)
        return sharedPref.getString(key, "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_filtro -> {
                DialogMenu()
                true
            }
            R.id.eliminar -> {
                // The shared filter list is asserted non-null, cleared and the list reloaded;
                // filterList itself keeps its previous value.
                SingletonPedidos.Instance().getListFilterCli()!!.clear()
                App.msgBoxOld.alertDialogDefault(
                    requireContext(),
                    object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    },
                    "Filtro eliminado",
                    "Validación",
                    false,
                    false,
                    false,
                    false,
                    "Aceptar")
                this.cargarPedidos()
                menufiltro?.visibility = View.GONE
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A single listener instance is handed to every AdapterRecyclerPedidos and to
     * DialogOpcionesFactura, so row actions go through one object bound to this fragment.
     */
    val fragmentPedidosCallback: FragmentPedidosCallback = FragmentPedidosCallbackListener(this)

    /**
     * Row-level actions that adapters and dialogs call back into.
     */
    interface FragmentPedidosCallback {
        fun showUltimoPedido(idEmpresa: String, idListaDePrecio: Int)
        fun showDevoluciones(idEmpresa: String, idListaDePrecio: Int)
        fun showEncuesta(idEmpresa: String, clientes: List<Cliente>)
        fun showEditarCliente(idEmpresa: String, clientes: Cliente)
        fun showVerFactura(idEmpresa: String, idListaDePrecio: Int)
        fun showVerFacturaCliente(idEmpresa: String, idListaDePrecio: Int)
        fun showVerFacturaAsesor(idEmpresa: String, idListaDePrecio: Int)
        fun showVerHistorial(idEmpresa: String, idListaDePrecio: Int)
        fun showVerCartera(idEmpresa: String, idListaDePrecio: Int)
        fun geolocalizar(idEmpresa: String, clientes: Cliente)
        fun showBuscarFactura(idEmpresa: String, idListaDePrecio: Int)
        fun refreshPedidos()
        fun showEditarOrden(idEmpresa: String, clientes: List<Cliente>)
        fun onOrdenEditada()
    }

    /**
     * Reads the client from the view's tag before checking the view type. Buttons that are not
     * TextViews only show "Error onClick".
     */
    val onClickPedidoListener: View.OnClickListener = View.OnClickListener { view ->
        cliente = view.tag as Cliente
        if (view !is TextView) {
            showMessage("Error onClick")
            return@OnClickListener
        }

        // Ordering goes straight to pedido() when the button reads "FACTURAR" or countOp() is 1:
        // tipoDoc is 2 for FACTURAR and 1 otherwise. In any other case the MERCADERISTA module
        // orders directly and every other module gets a choice menu.
        val isFacturar = view.text.toString() == "FACTURAR"
        val op = countOp()
        if (op != 1 && !isFacturar) {
            if (loadPreferencePreferencia("MODULO") == "MERCADERISTA") {
                val editor = App.prefs.edit()
                // In this branch isFacturar is false, so tipoDoc is always 1.
                editor.putInt("tipoDoc", if (isFacturar) 2 else 1)
                editor.putString("idEmp", cliente.idEmpresa.toString())
                editor.apply()
                pedido()
                cardClientInformation?.visibility = View.GONE
            } else {
                cardClientInformation?.visibility = View.VISIBLE
                val popup = PopupMenu(context, view)

                val inflater = popup.menuInflater
                inflater.inflate(R.menu.transaction_menu, popup.menu)
                popup.gravity = Gravity.END
                // The remission and quotation entries follow their settings and are always hidden
                // for MERCADERISTA.
                popup.menu.findItem(R.id.action_remision).isVisible =
                    Configuracion.validar(Configuracion.VRBL_PERMITIR_REALIZAR_REMISIONES)
                popup.menu.findItem(R.id.action_cotizacion).isVisible = Configuracion.validar(Configuracion.VRBL_PERMITIR_REALIZAR_COTIZACIONES)
                if (loadPreferencePreferencia("MODULO") == "MERCADERISTA") {
                    popup.menu.findItem(R.id.action_remision).isVisible = false
                    popup.menu.findItem(R.id.action_cotizacion).isVisible = false
                }
                popup.setOnMenuItemClickListener { item: MenuItem ->
                    val editor = App.prefs.edit()
                    // A pedido stores tipoDoc 1 and removes idEmp; a remission stores tipoDoc 3
                    // with the client id.
                    when (item.itemId) {
                        R.id.action_pedido -> {
                            editor.putInt("tipoDoc", 1)
                            editor.remove("idEmp")
                        }
                        R.id.action_remision -> {
                            editor.putInt("tipoDoc", 3)
                            editor.putString("idEmp", cliente.idEmpresa.toString())
                        }
                    }
                    // A quotation returns before apply(), so the edits above are discarded and no
                    // order starts.
                    if (item.getItemId() == R.id.action_cotizacion) {
                        Toast.makeText(getContext(), "En construcción", Toast.LENGTH_SHORT).show()
                        return@setOnMenuItemClickListener true
                    }

                    editor.apply()
                    pedido()
                    true
                }
                popup.show()
            }
        } else {
            val editor = App.prefs.edit()
            editor.putInt("tipoDoc", if (isFacturar) 2 else 1)
            editor.putString("idEmp", cliente.idEmpresa.toString())
            editor.apply()
            pedido()
        }
    }

    /**
     * Opens the invoice options for one client and passes the shared callback so the chosen option
     * reaches this fragment.
     */
    fun opcionesFactura(idEmpresa: String, idListaDePrecio: Int) {
        val opciones = DialogOpcionesFactura()
        opciones.idEmpresa = idEmpresa
        opciones.idListaDePrecio = idListaDePrecio
        opciones.fragmentPedidosCallback = fragmentPedidosCallback
        opciones.show(requireFragmentManager(), "")
    }

    /**
     * Remembers the client in idEmp and under ENQUESTA in "Servicios", then asks for surveys of
     * type "1". The getInquestResponseModel observer shows them.
     */
    fun opcionesEncuesta(idEmpresa: String) {
        val listOperacion = ArrayList<DetalleIngresoInventario>()
        listOperacion.add(DetalleIngresoInventario(1, 5))
        listOperacion.add(DetalleIngresoInventario(1564, 3))
        idEmp = idEmpresa.toInt()
        savePreferencesServicios("ENQUESTA", "ENQUESTA$idEmpresa")
        showProgressBar()
        viewModel.getInquest("1")
    }

    /**
     * Day part of the survey request in yyyy-MM-dd, using the default locale.
     */
    fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        return dateFormat.format(date)
    }

    /**
     * Writes to the shared "Servicios" file read back by loadPreferencePreferencia.
     */
    private fun savePreferencesServicios(key: String, value: String) {
        val sharedPref: SharedPreferences = requireActivity().getSharedPreferences("Servicios", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString(key, value)
        editor.apply()
    }



    companion object {
        private const val TUT_FAB = "TUT_FAB"
        private val TAG = "FragmentPedidos"
    }
}

/**
 * Crea nombre de archivo de imagen a partir de la fecha y hora actual
 */
fun crearFormatoFechaHora(): String {
    // The timestamp is year, month, day, hour and minute, followed by seconds zero-padded to three
    // digits, and it always ends in ".PNG".
    return SimpleDateFormat("yyyyMMddHHmmsss", Locale.getDefault()).format(Date()) + ".PNG"
}
