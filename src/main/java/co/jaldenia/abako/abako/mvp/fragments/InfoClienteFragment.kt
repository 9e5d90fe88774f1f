/*
 * Shows one client's detail page. It reads the client id and display options from its arguments,
 * loads the client, its contacts and its special attributes from local storage, and fills the
 * header rows, the contact list and a map. The visit and check in/out buttons first test the
 * device's distance to the client against a configured maximum, then save a GPS record locally and
 * pass it to the view model; a check also tells the host to refresh through ReloadListener.
 * View-model observers fill the budget card, a campaign dialog, the available-credit row and up to
 * two previous-sales rows, while an assistant dialog opens reports, the novelty dialog, the order
 * tab or the portfolio report. Every handler and observer is wired in onViewCreated after the
 * client loads, so none of them runs when loading fails.
 */
package co.jaldenia.abako.abako.mvp.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.GPS_CHECK_IN
import co.jaldenia.abako.abako.GPS_CHECK_OUT
import co.jaldenia.abako.abako.GPS_VISIT
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.abako.data.model.GeoDataModel
import co.jaldenia.abako.abako.abako.data.model.GeoDllItem
import co.jaldenia.abako.abako.abako.ui.view.DialogCampana
import co.jaldenia.abako.abako.abako.ui.view.DialogPresupuesto
import co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosFragmentViewModel
import co.jaldenia.abako.abako.abako.utilAbako.esTablet
import co.jaldenia.abako.abako.connect.DitoException
import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.mvp.Gps.Position
import co.jaldenia.abako.abako.database.dto.GpsDTO
import co.jaldenia.abako.abako.fragments.general.FragmentVisualizarInforme
import co.jaldenia.abako.abako.mvp.adapters.InfoContactoAdapter
import co.jaldenia.abako.abako.mvp.databases.dto.AttributesSpecialDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ContactoDTO
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.mvp.models.views.DataBina
import co.jaldenia.abako.abako.mvvm.dialogMessage.MessageDialog
import co.jaldenia.abako.abako.mvvm.document.DocumentActivity
import co.jaldenia.abako.abako.mvvm.document.DocumentVM
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.infoDocuments.adapter.ValueToValueAdapter
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesDialog
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.IAlertDialogPedido
import co.jaldenia.abako.abako.utils.firstToUpperCase
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.validDistance
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.validToNumber
import co.jaldenia.abako.apijitpack.data.model.request.report.DocumentReportRequest
import co.jaldenia.abako.common.utils.currencyFormat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Currency
import java.util.Date
import co.jaldenia.abako.abako.base.BaseFragment

/**
 * Hilt supplies the view models. Arguments are expected from newInstance, and the host activity
 * may also serve as the ReloadListener.
 */
@AndroidEntryPoint(BaseFragment::class)
class InfoClienteFragment : Hilt_InfoClienteFragment() {
    /**
     * Created in onViewCreated with this fragment as owner; it only feeds the budget dialog
     * through documents_2.
     */
    private lateinit var viewModelDocumentVM: DocumentVM
    /**
     * Whole-number format used only for the budget card, e.g. 12345 shows as "$12,345" with comma
     * grouping; showInfo uses its own two-decimal format.
     */
    private val decimalFormat = DecimalFormat("$#,##0")
    private val viewModel: PedidosFragmentViewModel by viewModels()
    /**
     * True when the page is opened from the wallet screen: the budget is not loaded, the assistant
     * does not open on its own, and payment and credit amounts are divided by the currency value.
     */
    private var isWallet = false
    /**
     * Set in onCreateView; every view getter below searches it, so none may be read before
     * inflation.
     */
    private lateinit var root: View
    private var cliente: Cliente? = null
    private var tel = ""
    /**
     * These getters call findViewById again on every read rather than caching the view.
     */
    private val btnCheck get() = root.findViewById<Button>(R.id.btnCheck)
    private val btnVisitado get() = root.findViewById<Button>(R.id.btnVisitado)
    private val btnWhatsapp get() = root.findViewById<Button>(R.id.btnWhatsapp)
    private val btnBinaInfo get() = root.findViewById<FloatingActionButton>(R.id.btnBinaInfo)
    private val cardViewPresupuesto get() = root.findViewById<CardView>(R.id.cardViewPresupuesto)
    private val pdiascliente get() = root.findViewById<TextView>(R.id.pdiascliente)
    /**
     * Starts empty and is replaced by each budget emission; the budget dialog receives whatever
     * value is current when documents arrive.
     */
    private var budgetAdvisorEntity  = BudgetAdvisorEntity()
    /**
     * When true, currencyValue becomes the divisor for wallet amounts in showInfo; otherwise the
     * divisor is 1.
     */
    private var currency: Boolean = false
    private var currencyValue: Double = 0.0
    /**
     * Filled from the "idLp" argument and sent only with the portfolio report opened from
     * btnCartera.
     */
    private var idListaPrecio: Int = 0
    /**
     * Client id from the arguments; 0 or below stops the page before anything loads.
     */
    private var idEmp: Int = 0
    /**
     * Set by showMap from esTablet.
     */
    var isTablet: Boolean = false

    lateinit var listener: ReloadListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Recreated by the system (rotation, process restore), the page has no listener from
        // newInstance; the screen that hosts it (documents or wallet) is that listener.
        if (!::listener.isInitialized && context is ReloadListener) listener = context
    }

    /**
     * Only inflates the layout and stores it in root; all binding happens in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_info_cliente, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each key is read only when present, so a missing key keeps the field's default (0, false
        // or 0.0).
        arguments?.let {
            if (it.containsKey("idEmp")) {
                idEmp = it.getInt("idEmp")
            }
        }
        arguments?.let {
            if (it.containsKey("currency")) {
                currency = it.getBoolean("currency")
            }
        }
        arguments?.let {
            if (it.containsKey("currencyValue")) {
                currencyValue = it.getDouble("currencyValue")
            }
        }

        arguments?.let {
            if (it.containsKey("idLp")) {
                idListaPrecio = it.getInt("idLp")
            }
        }
        arguments?.let {
            if (it.containsKey("isWallet")) {
                isWallet = it.getBoolean("isWallet")
            }
        }


        // No usable client id: a type-1 message is shown and the host activity is closed, since
        // nothing below can work without it.
        if (idEmp <= 0) {
            showMessage(null, "Error al obtener id del cliente", tipo = 1)
            activity?.finish()
            return
        }

        // A null client is turned into a DitoException so it reaches the same dialog as a database
        // error.
        try {
            cliente = ClienteDTO().getCliente(idEmp) ?: throw DitoException(
                "Error al obtener datos del cliente"
            )
        } catch (ex: Exception) {
            // Accepting this non-cancelable dialog closes the activity; the return below leaves
            // the page without any handlers or observers.
            App.msgBoxOld.alertDialogDefault(
                requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                        activity?.finish()
                    }

                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                },
                validException(ex.message),
                "Error al obtener datos",
                false,
                btnPositiveTitle = "Aceptar"
            )
            return
        }

        // Bounds of today's window, taken from getOnlyDate() and getOnlyDate(23, 59) and formatted
        // with App.dateTimeFormat, used by both counts below.
        val from = App.dateTimeFormat.format(getOnlyDate())
        val to = App.dateTimeFormat.format(getOnlyDate(23, 59))

        // Counts today's documents for this client whose Estado is not 2; only a failure is shown,
        // as a dialog that does not stop the page.
        try {
            DocumentDTO().countDocument(condition = "IdEmpresa = $idEmp AND Fc BETWEEN '$from' AND '$to' AND Estado != 2")
        } catch (e: Exception) {
            App.msgBoxOld.alertDialogDefault(
                requireContext(), object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {}
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                }, validException(e.message), "Validación", false, btnPositiveTitle = "Aceptar"
            )
        }

        // Same window applied to the GPS records; a failure again only shows a dialog.
        try {
            GpsDTO().countRegs(condition = "IdEmp = $idEmp AND Fc BETWEEN '$from' AND '$to'")
        } catch (e: Exception) {
            App.msgBoxOld.alertDialogDefault(
                requireContext(), object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {}
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                }, validException(e.message), "Validación", false, btnPositiveTitle = "Aceptar"
            )
        }

        // A visit is saved only when the device is within the allowed distance of the client.
        btnVisitado.setOnClickListener {
            if (!validDistanceCliente()) {
                return@setOnClickListener
            }
            saveSegGps(tp = GPS_VISIT)
        }

        // Uses tel as left by showInfo's contact search; the button is hidden when no number was
        // found.
        btnWhatsapp.setOnClickListener {
            MessageDialog.newInstance(tel).show(requireActivity().supportFragmentManager, "DialogWhatsapp")
        }



        // An absent MODULO preference reads as an empty string, so it counts as not MERCADERISTA
        // and the check button and budget are set up.
        if(loadPreference("MODULO") != "MERCADERISTA"){

            validCheck()
            if (!isWallet) {
                viewModel.loadBudgetAdvisor()
            }

        }

        // Runs after validCheck and needs cliente to be loaded; it also opens the assistant on its
        // own unless in wallet mode or MERCADERISTA.
        showInfo()
        btnBinaInfo.setOnClickListener {
            showBina()
        }

        // Both requests are made on every view creation; their results reach the campaign observer
        // and other observers.
        viewModel.getSetCampana()
        viewModel.getInforme(idEmpresa = idEmp)

        viewModelDocumentVM = ViewModelProvider(this)[DocumentVM::class.java]
        // One dialog per view: each documents emission reloads it, and it is shown only when it is
        // not already added.
        val pedidosDialog  = DialogPresupuesto()

        // Only documents with a positive vrTotal go to the dialog, together with the current
        // budget entity.
        viewModelDocumentVM.documents_2.observe(viewLifecycleOwner) { pedidos ->
            pedidosDialog.onLoad(
                pedidos.filter { it.vrTotal > 0 } as MutableList<PedidoRequest>, budgetAdvisorEntity
            )
            if (!pedidosDialog.isAdded) {
                pedidosDialog.show(requireActivity().supportFragmentManager, "DialogPresupuesto")
            }
        }

        // Each budget emission replaces budgetAdvisorEntity, which the budget dialog later
        // receives.
        viewModel.getBudgetAdvisorModel().observe(viewLifecycleOwner) {
            budgetAdvisorEntity = it

            // The budget is truncated before comparing, so 0.9 becomes 0 and hides the card, while
            // 2500.7 shows as "$2,500".
            if(budgetAdvisorEntity.budgetClient.toInt() < 1) {
                cardViewPresupuesto.visibility = View.GONE
            }else{
                cardViewPresupuesto.visibility = View.VISIBLE
                pdiascliente.text = decimalFormat.format(budgetAdvisorEntity.budgetClient.toInt())
            }
        }

        // Shows only campaigns with accion == 2, and of those only the first one's description and
        // observation.
        viewModel.getCamapanModel().observe(viewLifecycleOwner) {

            val listCampana = it.campanas.filter { it.accion == 2 }
            val dialogCampana = DialogCampana()

            if (listCampana.isNotEmpty()) {

                dialogCampana.onLoad(listCampana[0].descripcionCampana, listCampana[0].observacion)

                if (!dialogCampana.isAdded) {
                    dialogCampana.show(requireActivity().supportFragmentManager, "DialogCampana")
                }

            }
        }


        // The report request carries this client's id as a string and the employee id from the
        // local database.
        val infoEmpleado = App.myDbHelper.recuperarInfoEmpleado()

        viewModel.getQuote(
            DocumentReportRequest(
                idTpInf = 38,
                idEmp = idEmp.toString(),
                idEmpladoInforme = infoEmpleado.idEmpleado,

                )
        )



        // Shown only in the MERCADERISTA module, which also hides the assistant button, and only
        // when the VRBL_VER_DATA_CARTERA setting allows portfolio data.
        viewModel.getCupoDisponible().observe(viewLifecycleOwner) {

            if(loadPreference("MODULO") == "MERCADERISTA") {

                btnBinaInfo.visibility = View.GONE

                if(Configuracion.validarFormaPago(Configuracion.VRBL_VER_DATA_CARTERA)){
                    val layout = root.findViewById<View>(R.id.layoutCupoDispo)
                    layout.visibility = View.VISIBLE
                    layout.findViewById<TextView>(R.id.lbl1).text  = "Cupo Disponible"
                    layout.findViewById<TextView>(R.id.lbl2).apply {
                        setTextColor(ContextCompat.getColor(context, R.color.color_gris3))
                        text = it.currencyFormat()

                    }
                }
            }
        }

        // Needs VRBL_VER_DATA_VENTAS. Row 0 fills the first previous-sale block and row 1, if
        // present, the second; any further rows are not shown.
        viewModel.getInformSyncWrapper40().observe(viewLifecycleOwner) {

            if(Configuracion.validarFormaPago(Configuracion.VRBL_VER_DATA_VENTAS)) {
                if (it.InformSync.Resultado.isNotEmpty()) {
                    val venta_anterior = root.findViewById<View>(R.id.ventaAnterior)
                    venta_anterior.visibility = View.VISIBLE


                    venta_anterior.findViewById<TextView>(R.id.mesUno).text =
                        it.InformSync.Resultado[0].Mes.toString()
                    venta_anterior.findViewById<TextView>(R.id.CantUno).text =
                        it.InformSync.Resultado[0].Unidades.toString()
                    venta_anterior.findViewById<TextView>(R.id.valorUno).text =
                        App.currencyFormat.format(it.InformSync.Resultado[0].Valor)


                    if (it.InformSync.Resultado.size > 1) {
                        val venta_anterior2 = root.findViewById<View>(R.id.ventaAnteriorDos)
                        venta_anterior2.visibility = View.VISIBLE;

                        venta_anterior2.findViewById<TextView>(R.id.mesDos).text =
                            it.InformSync.Resultado[1].Mes.toString()
                        venta_anterior2.findViewById<TextView>(R.id.CantDos).text =
                            it.InformSync.Resultado[1].Unidades.toString()
                        venta_anterior2.findViewById<TextView>(R.id.valorDos).text =
                            App.currencyFormat.format(it.InformSync.Resultado[1].Valor)


                    }
                }
            }

        }
    }

    /**
     * Returns true when the device is within range. Otherwise it shows a dialog with the limit in
     * meters and returns false, so callers save nothing.
     */
    private fun validDistanceCliente(): Boolean {

        var maxDistance = 0.0
        // maxDistance stays 0.0 when the setting is missing, empty or "0"; otherwise the text is
        // parsed, e.g. "150" gives 150.0.
        App.myDbHelper?.selectConfiguracion(Configuracion.VRBL_DISTANCIA_MAXIMA_A_CLIENTE)?.let {
            if(it.vlr != null && !it.vlr.isNullOrEmpty() && it.vlr != "0") {
                maxDistance = it.vlr!!.toDouble()
            }
        }

        // Needs the client's latitude and longitude to be non-null; the distance rule itself is
        // inside validDistance.
        if(!requireContext().validDistance(cliente!!.latitud!!, cliente!!.longitud!!, maxDistance)) {
            App.msgBoxOld.alertDialogDefault(
                requireContext(), object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {}
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                },
                msg = "Debes estar a menos de ${maxDistance.toInt()} metros del cliente.", title = "Validación",
                isCancelable = false, btnPositiveTitle = "Aceptar"
            )
            return false
        }

        return true
    }

    /**
     * Decides whether the check button appears, its label and which GPS type it saves, from the
     * in/out setting and this client's check-in and check-out states.
     */
    private fun validCheck() {
        val moduloInOut = Configuracion.validar(Configuracion.VRBL_IN_OUT)

        // Both states are read once here; the click handler uses these captured values and does
        // not read them again.
        val checkIn = segGpsManager.validCheckInOut(idEmp)
        val checkOut = segGpsManager.validCheckInOut(idEmp, GPS_CHECK_OUT)

        // Example: with the module on, a check-in state of false shows "check in", and a click
        // saves GPS_CHECK_IN. A check-in state of true with a check-out state of false shows
        // "check out", and a click saves GPS_CHECK_OUT.
        btnCheck.visibility = if(moduloInOut && ((checkIn != null && !checkIn) || (checkOut != null && !checkOut))) View.VISIBLE else View.GONE
        btnCheck.setText(if(checkIn != null && !checkIn) R.string.check_in else R.string.check_out)
        btnCheck.setOnClickListener {

            if(!validDistanceCliente()) {
                return@setOnClickListener
            }

            saveSegGps(tp = if(checkIn != null && checkIn) GPS_CHECK_OUT else GPS_CHECK_IN)
        }
    }

    /**
     * Gets a position, stores it under type tp for this client and sends it through the view
     * model, then updates the buttons for a check or a visit.
     */
    private fun saveSegGps(tp: String) {
        var longitude = 0.0
        var latitude = 0.0

        // The stored "lat" and "lon" text is parsed; a missing or unparsable value leaves 0.0.
        try {
            latitude = App.prefs.getString("lat", "0")!!.toDouble()
        } catch (e: Exception) {
        }

        try {
            longitude = App.prefs.getString("lon", "0")!!.toDouble()
        } catch (e: Exception) {
        }

        // 0,0 means no stored position, so the passive provider's last known location is used
        // instead, but only when both fine and coarse location permissions are granted.
        if (latitude == 0.0 && longitude == 0.0) {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?

            val location: Location? = if (locationManager != null) {
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    locationManager.getLastKnownLocation(
                        LocationManager.PASSIVE_PROVIDER
                    )
                } else {
                    null
                }
            } else {
                null
            }

            if (location != null) {
                val position = Position(location)
                latitude = position.latitude
                longitude = position.longitude
            }
        }

        // A position still at 0,0 is treated as not found: nothing is saved and the user is told.
        if (longitude == 0.0 && latitude == 0.0) {
            App.msgBoxOld.alertDialogDefault(
                requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {}
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                },
                "No se encontro la ubicación del dispositivo",
                "Validación",
                false,
                btnPositiveTitle = "Aceptar"
            )
            return
        }

        if (latitude == 0.0 && longitude == 0.0) {
            val locationManagerTwo =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?

            val locationTwo: Location? = if (locationManagerTwo != null) {
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    locationManagerTwo.getLastKnownLocation(
                        LocationManager.PASSIVE_PROVIDER
                    )
                } else {
                    null
                }
            } else {
                null
            }

            if (locationTwo != null) {
                val position = Position(locationTwo)
                latitude = position.latitude
                longitude = position.longitude
            }
        }

        try {
            // Saved locally first; then one GeoDllItem with the current time in
            // App.dateTimeFormat2 goes to the view model inside a GeoDataModel.
            segGpsManager.saveSegGps(longitude, latitude, tp, idEmp)

            viewModel.setRecorridoGPS(
                GeoDataModel(
                    0, listOf(
                        GeoDllItem(
                            idEmp,
                            longitude, latitude, App.dateTimeFormat2.format(Date()), tp, 0
                        )
                    )
                )
            )
        } catch (ex: Exception) {
            // On any error the success messages, the listener refresh and the button changes below
            // are skipped.
            App.msgBoxOld.alertDialogDefault(
                requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {}
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                },
                validException(ex.message),
                "Validación",
                false,
                btnPositiveTitle = "Aceptar"
            )
            return
        }

        // Check in and check out share this branch; a visit takes the else branch.
        if (tp != GPS_VISIT) {
            App.msgBoxOld.alertDialogDefault(
                requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {}
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                },
                "Check ${if (tp == GPS_CHECK_IN) "IN" else "OUT"} exitoso",
                "Validación",
                false,
                btnPositiveTitle = "Aceptar"
            )

            // listener is set through newInstance, or in onAttach from the host screen when the
            // system recreated the page.
            listener.refreshCheck()
            // The button is hidden after either check; it is rebuilt only when validCheck runs
            // again.
            btnCheck.visibility = View.GONE
            // Records this client id in the "Servicios" preferences under IDCLIENTEFINALIZADO.
            savePreferencesServicios("IDCLIENTEFINALIZADO", cliente!!.idEmpresa.toString())

        } else {
            App.msgBoxOld.alertDialogDefault(
                requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {}
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                },
                "Visita registrada",
                "Validación",
                false,
                btnPositiveTitle = "Aceptar"
            )

            // Only the visit button is hidden; the check button is unchanged.
            btnVisitado.visibility = View.GONE
        }
    }

    /**
     * Fills the header from cliente, then special attributes, contacts and the map. Each optional
     * row is shown only when its value is present or positive.
     */
    private fun showInfo() {
        if (cliente == null) {
            return
        }

        // Divisor for wallet amounts: with currency true and currencyValue 20, a credit limit of
        // 1000 shows as 50.00; with currency false it stays 1000.00.
        val value = if (currency) currencyValue.toFloat() else 1.0f

        val decimalFormat = DecimalFormat("$#,##0.00")


        // The currency on the local format depends on wallet mode; it is used for the last payment
        // and credit limit rows.
        if (isWallet) {
            decimalFormat.currency = Currency.getInstance("USD")
        } else {
            decimalFormat.currency = Currency.getInstance("MXN")
        }


        // INFO CABECERA CLIENTE
        val razonSocial =
            if (!cliente!!.razonSocial.isNullOrEmpty() && !cliente!!.nombreComun.isNullOrEmpty()) cliente!!.razonSocial.firstToUpperCase() + "\n" + cliente!!.nombreComun.firstToUpperCase()
            else if (!cliente!!.razonSocial.isNullOrEmpty()) cliente!!.razonSocial.firstToUpperCase()
            else if (!cliente!!.nombreComun.isNullOrEmpty()) cliente!!.nombreComun.firstToUpperCase()
            else ""
        // Both names present give "razonSocial" and "nombreComun" on two lines, each starting with
        // a capital; with only one present, just that one is shown; with neither, the text is
        // empty.
        root.findViewById<TextView>(R.id.razonSocial).text = razonSocial
        root.findViewById<TextView>(R.id.lblNit).text =
            resources.getString(R.string.nit_, cliente!!.identificacion)
        root.findViewById<TextView>(R.id.lblCodigo).text =
            resources.getString(R.string.cod_, cliente!!.codigo)

        // A value of "1" gives "Si" and anything else gives "No"; any error while reading also
        // gives "No".
        try {
            cliente!!.abkClnt.let { data ->
                root.findViewById<TextView>(R.id.abakocliete).text =
                    if(data == "1") "Abako Cliente: Si" else "Abako Cliente: No"
            }


        }catch (e: Throwable){
            root.findViewById<TextView>(R.id.abakocliete).text = "Abako Cliente: No"
        }

        // Each optional row is a layout that reuses the ids lbl1 and lbl2, so those lookups are
        // made inside that layout, not in root.
        if (!cliente!!.canal.isNullOrEmpty()) {
            val layout = root.findViewById<View>(R.id.layoutCanal)
            layout.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.lbl1).text = resources.getString(R.string.canal)
            layout.findViewById<TextView>(R.id.lbl2).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_gris3))
                text = cliente!!.canal.firstToUpperCase()
            }
        }
        if (!cliente!!.zona.isNullOrEmpty()) {
            val layout = root.findViewById<View>(R.id.layoutZona)
            layout.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.lbl1).text = resources.getString(R.string.zona)
            layout.findViewById<TextView>(R.id.lbl2).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_gris3))
                text = cliente!!.zona.firstToUpperCase()
            }
        }

        if (!cliente!!.desFrecuencia.isNullOrEmpty()) {
            val layout = root.findViewById<View>(R.id.layoutFre)
            layout.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.lbl1).text =
                resources.getString(R.string.frecuencia)
            layout.findViewById<TextView>(R.id.lbl2).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_gris3))
                text = cliente!!.desFrecuencia.firstToUpperCase()
            }
        }
        if (!cliente!!.desInicia.isNullOrEmpty()) {
            val layout = root.findViewById<View>(R.id.layoutIni)
            layout.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.lbl1).text = resources.getString(R.string.inicio)
            layout.findViewById<TextView>(R.id.lbl2).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_gris3))
                text = cliente!!.desInicia.firstToUpperCase()
            }
        }
        if (!cliente!!.fcIni.isNullOrEmpty()) {
            val layout = root.findViewById<View>(R.id.layoutDateIni)
            layout.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.lbl1).text = resources.getString(R.string.fecha_inicio)
            layout.findViewById<TextView>(R.id.lbl2).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_gris3))
                text = cliente!!.fcIni.firstToUpperCase()
            }
        }
        if (cliente!!.orden > 0) {
            val layout = root.findViewById<View>(R.id.layoutOrden)
            layout.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.lbl1).text = resources.getString(R.string.orden)
            layout.findViewById<TextView>(R.id.lbl2).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_gris3))
                text = cliente!!.orden.toString()
            }
        }
        if (cliente!!.ultmpg > BigDecimal.ZERO) {
            val layout = root.findViewById<View>(R.id.layoutUltPago)
            layout.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.lbl1).text =
                resources.getString(R.string.ultimo_pago)
            // The last payment amount is divided by value only in wallet mode; outside it the raw
            // amount is formatted.
            layout.findViewById<TextView>(R.id.lbl2).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_gris3))
                text =
                    if (isWallet) decimalFormat.format(cliente!!.ultmpg.toFloat() / value) else decimalFormat.format(
                        cliente!!.ultmpg.toFloat()
                    )
            }
        }
        if (!cliente!!.fchltmpg.isNullOrEmpty()) {
            val layout = root.findViewById<View>(R.id.layoutUltFac)
            layout.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.lbl1).text =
                resources.getString(R.string.ultima_factura)
            layout.findViewById<TextView>(R.id.lbl2).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_gris3))
                text = DateTimeUtils.formatDateString(cliente!!.fchltmpg)
            }
        }
        if (!cliente!!.formaPago.isNullOrEmpty()) {
            val layout = root.findViewById<View>(R.id.layoutFPago)
            layout.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.lbl1).text =
                resources.getString(R.string.forma_pago)
            layout.findViewById<TextView>(R.id.lbl2).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_gris3))
                text = cliente!!.formaPago.firstToUpperCase()
            }
        }
        if (!cliente!!.listaPrecio.isNullOrEmpty()) {
            val layout = root.findViewById<View>(R.id.layoutLPrecio)
            layout.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.lbl1).text =
                resources.getString(R.string.lista_de_precios)
            layout.findViewById<TextView>(R.id.lbl2).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_gris3))
                text = cliente!!.listaPrecio.firstToUpperCase()
            }
        }
        // cupo is forced non-null here, and the row appears only for a positive limit.
        if (cliente!!.cupo!! > 0) {
            val layout = root.findViewById<View>(R.id.layoutCupo)
            layout.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.lbl1).text = resources.getString(R.string.cupo)
            layout.findViewById<TextView>(R.id.lbl2).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_gris3))
                text =
                    if (isWallet) decimalFormat.format(cliente!!.cupo!!.toFloat() / value) else decimalFormat.format(
                        cliente!!.cupo!!.toFloat()
                    )
            }
        }
        // The day count is truncated by toInt before being joined with the suffix.
        if (cliente!!.cantidadDias > 0) {
            val layout = root.findViewById<View>(R.id.layoutVenci)
            val dias = "${cliente!!.cantidadDias.toInt()} Diás"
            layout.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.lbl1).text =
                resources.getString(R.string.vencimiento)
            layout.findViewById<TextView>(R.id.lbl2).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_gris3))
                text = dias
            }
        }
        // END INFO CABECERA CLIENTE

        // ATRIBUTOS ESPECIALES
        try {
            // Each attribute becomes a description/value pair; the card stays hidden when the list
            // is null or empty, and a failure shows a type-2 message.
            AttributesSpecialDTO().getAttributes(idEmp)?.let {
                if (it.isNotEmpty()) {
                    val list = ArrayList<DataBina>()
                    for (att in it) {
                        list.add(DataBina(att.descripcion, att.valor))
                    }

                    root.findViewById<LinearLayout>(R.id.cardAtt).visibility = View.VISIBLE
                    val recyclerView = root.findViewById<RecyclerView>(R.id.rcAtributosEsp)
                    recyclerView.layoutManager =
                        LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                    recyclerView.adapter = ValueToValueAdapter(list)
                }
            }
        } catch (e: Exception) {
            showMessage(null, validException(e.message), tipo = 2)
        }
        // END ATRIBUTOS ESPECIALES

        // CONTACTOS
        try {
            val contacts = ContactoDTO().getContacts(idEmp)
            // Shown first when there is any contact; the line below narrows this to whether a
            // usable number was found.
            btnWhatsapp.visibility = if (contacts.isNullOrEmpty()) View.GONE else View.VISIBLE

            if (!contacts.isNullOrEmpty()) {
                // Takes the first contact whose tel passes validToNumber, removes dashes and
                // trims, e.g. "300-555 " becomes "300555"; with no match tel is empty.
                tel = contacts.find { e -> e.tel.validToNumber() }?.tel?.replace("-", "")?.trim() ?: ""

                btnWhatsapp.visibility = if (tel.isNotEmpty()) View.VISIBLE else View.GONE

                val recyclerView = root.findViewById<RecyclerView>(R.id.rcContacts)
                recyclerView.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                // The adapter receives the contacts and the client's coordinates, which must be
                // non-null here.
                recyclerView.adapter =
                    InfoContactoAdapter(contacts, cliente!!.latitud!!, cliente!!.longitud!!)
            }
        } catch (e: Exception) {
            showMessage(null, validException(e.message), tipo = 2)
        }
        // END CONTACTOS

        // MAPA
        showMap()
        // END MAPA
        if (!isWallet) {
            if(loadPreference("MODULO") != "MERCADERISTA"){
                showBina()
            }

        }
    }

    companion object {
        /**
         * The keys written here must match the ones read in onViewCreated. idLp is read into
         * idListaPrecio and later passed to the portfolio report as idLP.
         */
        fun newInstance(
            listener: ReloadListener,
            idEmp: Int,
            currency: Boolean,
            currencyValue: Double,
            idLp: Int,
            isWallet: Boolean = false
        ): InfoClienteFragment {
            // The listener is set on the instance and not in the bundle, so it does not survive
            // recreation.
            val inf = InfoClienteFragment()
            inf.listener = listener
            val args = Bundle()
            args.putInt("idEmp", idEmp)
            args.putBoolean("currency", currency)
            args.putDouble("currencyValue", currencyValue)
            args.putInt("idLp", idLp)
            // isWallet defaults to false, which keeps the budget load and the automatic assistant
            // for non-MERCADERISTA users.
            args.putBoolean("isWallet", isWallet)
            inf.arguments = args
            return inf
        }
    }

    /**
     * Reads from the private "Servicios" preferences; a missing key returns an empty string.
     */
    private fun loadPreference(name: String): String? {
        return requireActivity().getSharedPreferences("Servicios", Context.MODE_PRIVATE)
            .getString(name, "")
    }

    /**
     * apply() writes in the background; the value can be read from the same preferences right
     * away.
     */
    private fun savePreferencesServicios(name: String, value: String) {
        val preferenciasServicios = requireActivity().getSharedPreferences(
            "Servicios", Context.MODE_PRIVATE
        )
        val editor = preferenciasServicios.edit()
        editor.putString(name, value)
        editor.apply()
    }

    /**
     * Adds a map only when both client coordinates are non-zero; the client's latitude and
     * longitude must be non-null.
     */
    private fun showMap() {
        val latitud = cliente!!.latitud!!

        if (latitud != 0.0 && cliente!!.longitud!! != 0.0) {
            val mapContainer: LinearLayout = root.findViewById(R.id.mapContainer)
            mapContainer.visibility = View.VISIBLE

            try {

                isTablet = esTablet(requireContext())

                // The height is set in pixels on the container's existing layout params; any error
                // here is ignored and the map is still added.
                var params = mapContainer.layoutParams
                params.height = 300
                mapContainer.setLayoutParams(params)

            }catch (e: Throwable){
                e.message
            }
            // A new map fragment is added to the child manager on each call, inside mapContainer
            // under the tag "mapFragment".
            val mapFragment = SupportMapFragment()

            childFragmentManager.beginTransaction()
                .add(R.id.mapContainer, mapFragment, "mapFragment")
                .commit()

            try {
                // The callback runs once the map is ready; if neither fine nor coarse location
                // permission is granted, the container is hidden and no marker is added.
                mapFragment.getMapAsync { map ->

                    if (ActivityCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        mapContainer.visibility = View.GONE
                        return@getMapAsync
                    }

                    // Lógica de los clientes
                    val latitud = cliente!!.latitud!!
                    val longitud = cliente!!.longitud!!
                    val location = LatLng(latitud, longitud)

                    // Centers on the client at zoom 18, with a marker titled razonSocial or, when
                    // that is empty, nombreComun, and the address as snippet.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 18f))

                    val markerOptions =
                        MarkerOptions().title(if (!cliente!!.razonSocial.isNullOrEmpty()) cliente!!.razonSocial else cliente!!.nombreComun)
                            .snippet(cliente!!.direccion).position(location)
                    map.addMarker(markerOptions)
                    // Turns on the device-location layer, reached only when at least one location
                    // permission is granted.
                    map.isMyLocationEnabled = true
                }

            } catch (e: Exception) {
                showMessage(null, validException(e.message), tipo = 1)
            }
        }
    }

    /**
     * Opens the assistant dialog; each of its buttons opens a report, the novelty dialog, the
     * order tab or the portfolio report for this client.
     */
    private fun showBina() {
        App.msgBoxOld.alertAssistantWithProductos(requireContext(), object : IAlertDialogPedido() {
            // The three report buttons each pass a different report code with its own title, using
            // cliente's idEmpresa and idListaPrecio.
            override fun btnPositive() {
                showInforme(cliente!!.idEmpresa.toString(), cliente!!.idListaPrecio, "7", "Última factura")
            }

            override fun btnNeutral() {
                showInforme(cliente!!.idEmpresa.toString(), cliente!!.idListaPrecio, "1", "Último pedido")
            }

            override fun btnNegative() {
                showInforme(cliente!!.idEmpresa.toString(), cliente!!.idListaPrecio, "4", "Devoluciones")
            }

            // The novelty dialog gets the client's idEmpresa and a NoveltyClickListener built with
            // this fragment.
            override fun btnNovelty() {
                NovedadesDialog.newInstance(cliente!!.idEmpresa, NoveltyClickListener(this@InfoClienteFragment))
                    .show(requireActivity().supportFragmentManager, "")
            }

            // With the in/out module on, an order needs a check-in first: a state of null or false
            // blocks it with a dialog.
            override fun btnPedido() {
                val moduloInOut = Configuracion.validar(Configuracion.VRBL_IN_OUT)
                val checkIn = segGpsManager.validCheckInOut(idEmp)

                if (moduloInOut && (checkIn == null || !checkIn)) {
                    App.msgBoxOld.alertDialogDefault(
                        requireContext(),
                        object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {}
                            override fun btnNegative() {}
                            override fun btnNeutral() {}
                        },
                        "Para realizarle pedido al cliente debe hacer primero el Check IN",
                        "Validación",
                        false,
                        btnPositiveTitle = "Aceptar"
                    )
                } else {
                    // Switches the host to tab 1; if the host is not a DocumentActivity, the error
                    // is ignored and nothing happens.
                    try {
                        (requireActivity() as DocumentActivity).changeTab(1)
                    } catch (_: Throwable) {
                    }
                }
            }

            // Unlike the other reports, this one uses the idEmp and idLp arguments rather than
            // cliente's fields, and it is shown on the activity's fragment manager.
            override fun btnCartera() {

                val fragment = FragmentVisualizarInforme()
                val bundle = Bundle()
                bundle.putString("idConsulta", idEmp.toString())
                bundle.putString("idInforme", "3")
                bundle.putInt("idLP", idListaPrecio)
                fragment.arguments = bundle
                fragment.show(requireActivity().supportFragmentManager,"FragmentVisualizarInforme")
            }
        }, "¿Cómo deseas que te ayude con tu pedido?", "Hola soy tu asistente virtual",
            "Ver última factura", "Ver último pedido", "Ver devoluciones", "Registrar novedad")
    }


    /**
     * codInforme has a default but comes before title, so callers pass it by position or name
     * title.
     */
    private fun showInforme(
        idEmpresa: String, idListaDePrecio: Int, codInforme: String = "" ,title: String
    ) {
        val fragment = FragmentVisualizarInforme()
        val bundle = Bundle()
        bundle.putString("idConsulta", idEmpresa)
        bundle.putString("idInforme", codInforme)
        bundle.putString("title", title)
        // idLP is added only when a report code is given; the empty default sends no price list.
        if(codInforme.isNotEmpty()) {
            bundle.putInt("idLP", idListaDePrecio)
        }
        fragment.arguments = bundle
        // Shown on the child fragment manager, so the report dialog belongs to this page.
        fragment.show(childFragmentManager, "")
    }

}
