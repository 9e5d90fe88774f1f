/*
 * Shows the clients of a route as numbered, colour-coded markers on a Google map and runs actions
 * on a tapped client. onViewCreated adds a SupportMapFragment as a child and asks for the map.
 * onMapReady keeps the map and observes viewModel.clients, redrawing every marker and the three
 * counter labels on each emission. Reloads go through viewModel.loadRutero with the current state
 * of the pending checkbox. A marker tap moves the camera and builds a MarketClientDialog with this
 * fragment as its IOnClickListener. onClick then handles the action the dialog reports. The fields
 * map, lastPosition and binding are shared by these callbacks, and the first two are read only
 * while a view exists.
 */
package co.jaldenia.abako.abako.mvvm.mapClient

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseFragment
import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.databinding.MapClientFragmentBinding
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.document.DocumentActivity
import co.jaldenia.abako.abako.mvvm.marketClienteDialog.MarketClientDialog
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesDialog
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.view.EnvioPedidoActivityOld
import co.jaldenia.abako.abako.utils.FlagDito
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.updateNotifyAbako
import co.jaldenia.abako.abako.utils.validToNumberPhone
import co.jaldenia.abako.abako.utils.geolocalizar.Geolocalizar
import co.jaldenia.abako.abako.utils.geolocalizar.GeolocalizarCallback
import co.jaldenia.abako.common.utils.getKeyMaps
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.GeoApiContext
import co.jaldenia.abako.common.utils.WHATSAPP_API

/**
 * Acts as the map's ready callback, its marker click listener, and the receiver of the action
 * strings sent by the client dialogs.
 */
class MapClientFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    IOnClickListener {

    companion object {
        fun newInstance() = MapClientFragment()
    }

    private lateinit var viewModel: MapClientVM
    private var map: GoogleMap? = null
    /**
     * Target of the camera. It is set from the first client only while it is still null, and again
     * on every marker tap. It is not reset on reloads, so the camera returns to the last tapped
     * marker rather than to the first client.
     */
    private var lastPosition: LatLng? = null
    /**
     * Non-null only between onCreateView and onDestroyView. The "!!" uses further down depend on a
     * view being alive when they run.
     */
    private var binding: MapClientFragmentBinding? = null
    private lateinit var geoApiContext: GeoApiContext
    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires. The result code is ignored: any return from the
     * launched activity clears the markers and reloads the route with the checkbox state.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        map?.clear()
        viewModel.loadRutero(binding!!.cbPending.isChecked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MapClientFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance in onCreate. The key comes from the host activity,
        // which is already attached at this point.
        geoApiContext = GeoApiContext.Builder().apiKey(requireActivity().getKeyMaps()).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation but
        // not the fragment itself.
        viewModel = ViewModelProvider(this).get(MapClientVM::class.java)
        val mapFragment = SupportMapFragment()
        val transaction: FragmentTransaction =
            childFragmentManager.beginTransaction()
        // A new map fragment is added to mapContainer every time the view is created, and it is
        // tagged "mapFragment".
        transaction.add(R.id.mapContainer, mapFragment, "mapFragment")
        transaction.commit()

        // Each toggle reloads the route with the new checked state. The new list then arrives
        // through the clients observer set up in onMapReady.
        binding?.cbPending?.setOnCheckedChangeListener { compoundButton, status ->
            viewModel.loadRutero(status)
        }

        // These texts are only initial labels. Because "Facturas" is assigned after "Inventarios",
        // it wins when both conditions hold. Each clients emission then overwrites the label with
        // a counted text.
        val mercaderista = loadPreferencePreferencia("MODULO") == "MERCADERISTA"
        if (mercaderista) binding?.textpedido?.text = "Inventarios"
        val tipoPedido = getFlag("ITEM_PEDIDO_TIPO_KEY")
        if (tipoPedido == FlagDito.FACTURACION) binding?.textpedido?.text = "Facturas"


        // A null or empty warning is ignored. Otherwise an alert with a single "Aceptar" button
        // shows the text, and every button handler does nothing.
        viewModel.warning_2.observe(viewLifecycleOwner, {
            if (it.isNullOrEmpty()) return@observe
            App.msgBoxOld.alertDialogDefault(requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {
                    }

                    override fun btnNeutral() {
                    }
                },
                it,
                "Validación",
                btnPositiveTitle = "Aceptar"
            )
        })
        try {
            mapFragment.getMapAsync(this)
        } catch (ex: Throwable) {
            // A map that cannot be loaded leaves the screen without markers
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Dropping the map here makes changePosition return early and keeps "map?." calls from
        // reaching a map whose view is gone.
        map = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is cleared when the view is destroyed and again in onDestroy.
        binding = null
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        // Each emission clears the map before drawing, so reloads never stack markers. An empty or
        // null list leaves the map blank and the counter labels unchanged.
        viewModel.clients.observe(viewLifecycleOwner, { clients ->
            map.clear()
            if (clients.isNullOrEmpty()) return@observe
            var pendCont = 0
            var pediCont = 0
            var novedadCont = 0
            // Each client falls into exactly one bucket, checked in order: documents first, then
            // novelties, otherwise pending. For example, a client with countDocument 1 and
            // countNovedad 2 counts only as a document and gets the bexitosa icon.
            for ((i, cliente) in clients.withIndex()) {
                val color = ContextCompat.getColor(
                    requireContext(),
                    when {
                        cliente.countDocument > 0 -> {
                            pediCont++; R.color.colorPrimaryDark
                        }
                        cliente.countNovedad > 0 -> {
                            novedadCont++; R.color.advertencia
                        }
                        else -> {
                            pendCont++; R.color.colorRojo
                        }
                    }
                )

                // Building a marker happens inside runCatching, so a bad entry skips only that
                // client's marker. Its counter has already been increased by then. The label
                // number is the 1-based position in the list, so the third client shows 3.
                runCatching {
                    val marker = MarkerOptions().position(
                        LatLng(
                            cliente.latitud,
                            cliente.longitud
                        )
                    ).icon(
                        getBitmapDescriptorFromVector(
                            requireContext(),
                            when {
                                cliente.countDocument > 0 -> R.drawable.bexitosa
                                cliente.countNovedad > 0 -> R.drawable.bnovedad
                                else -> R.drawable.bpendiente
                            },
                            (i + 1)
                        )
                    )
                    // The Cliente is stored as the marker tag, and onMarkerClick reads it back to
                    // open that client's dialog.
                    map.addMarker(marker)?.tag = cliente
                }.onFailure {
                    it.message
                }
            }
            // clients[0] is safe because an empty list already returned above. This assignment
            // happens only on the first non-empty emission after the fragment was created.
            if (this.lastPosition == null) this.lastPosition =
                LatLng(clients[0].latitud, clients[0].longitud)
            // Runs on every emission, so the camera animates back to lastPosition at zoom 17 after
            // each reload.
            changePosition()

            val tipoPedido = getFlag("ITEM_PEDIDO_TIPO_KEY")
            if (tipoPedido == FlagDito.FACTURACION) {
                // The counter comes first in the text. For example, with pediCont 3 the label
                // reads " (3)Facturas", or " (3)Pedidos" when the flag is not FACTURACION.
                binding?.textpedido?.text = " ($pediCont)Facturas"
            } else binding?.textpedido?.text = " ($pediCont)Pedidos"

            binding?.txtNovedad?.text = " ($novedadCont)Novedades"
            binding?.txtPendientes?.text = " ($pendCont)Pendientes"
        })
        // Zoom settings and the marker listener are applied before the permission check, so they
        // hold even when that check returns early.
        val uiSettings = map.uiSettings
        uiSettings.isZoomControlsEnabled = true
        uiSettings.isZoomGesturesEnabled = true

        map.setOnMarkerClickListener(this)
        // The my-location layer turns on only if fine or coarse location is already granted. No
        // permission is requested here.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        map.isMyLocationEnabled = true
    }

    /**
     * lastPosition!! relies on callers assigning lastPosition first. onMapReady does so from the
     * first client, and onMarkerClick does so from the marker.
     */
    private fun changePosition(defaultZoom: Float = 17f) {
        if (map == null) return
        val position: CameraPosition = CameraPosition.Builder()
            .target(lastPosition!!)
            .zoom(defaultZoom)
            .build()
        map!!.animateCamera(CameraUpdateFactory.newCameraPosition(position))
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        lastPosition = marker.position
        // Zoom 20 on a tap, against the default 17 used after reloads.
        changePosition(20f)
        if (marker.tag is Cliente) {
            val mercaderista = loadPreferencePreferencia("MODULO") == "MERCADERISTA"
            val tipoPedido = getFlag("ITEM_PEDIDO_TIPO_KEY")
            val dialog = MarketClientDialog(
                requireContext(),
                marker.tag as Cliente,
                mercaderista,
                tipoPedido == FlagDito.FACTURACION,
                this
            )
            // Returning true consumes the tap, so the map adds no default behaviour for client
            // markers. Markers without a Cliente tag return false and keep the default. The camera
            // has moved in both cases.
            return true
        }
        return false
    }

    /**
     * Reads from the "Servicios" preferences file. A missing key gives an empty string, which
     * never equals "MERCADERISTA".
     */
    private fun loadPreferencePreferencia(Key: String): String? {
        val prefe = requireActivity().getSharedPreferences("Servicios", Context.MODE_PRIVATE)
        return prefe.getString(Key, "")
    }

    override fun <T> onClick(t: T, type: String) {
        // "Refresh" is checked before the type test, so it works whatever t is. Every other action
        // needs a Cliente and silently does nothing otherwise.
        if (type == "Refresh") {
            map?.clear()
            viewModel.loadRutero(binding!!.cbPending.isChecked)
            return
        }
        if (t !is Cliente) return
        when (type) {
            "Pedido" -> {
                // Nothing happens unless validInit passes. tipoDoc is written as 2 for FACTURACION
                // and 1 otherwise, and any stored "idEmp" is removed in the same edit before the
                // company and price list travel as extras. The activity is started through
                // resultLauncher, so returning from it reloads the map.
                if (!viewModel.validInit()) return
                val editor = App.prefs.edit()
                editor.putInt(
                    "tipoDoc", if (getFlag("ITEM_PEDIDO_TIPO_KEY") != FlagDito.FACTURACION) 1 else 2
                )
                editor.remove("idEmp").apply()
                val intent = Intent(context, DocumentActivity::class.java)
                intent.putExtra("idEmp", t.idEmpresa)
                intent.putExtra("idLp", t.idListaPrecio)
                resultLauncher.launch(intent)
            }
            "Novedad" -> NovedadesDialog.newInstance(
                t.idEmpresa,
                object : IOnClickListener {
                    override fun <T> onClick(t: T, type: String) {
                        // The progress bar shown here is hidden in both location outcomes. On
                        // success, updateNotifyAbako(true) runs, and a confirmation appears whose
                        // "Aceptar" opens EnvioPedidoActivityOld with Tipo "Novedades". The
                        // coordinates passed to sendLocation are not read.
                        showProgressBar()
                        Geolocalizar(
                            context,
                            object : GeolocalizarCallback {
                                override fun locationError(msg: String) {
                                    hideProgressBar()
                                    App.msgBoxOld.alertDialogDefault(
                                        getContext(),
                                        object : IAlertDialogListenerFocused() {
                                            override fun btnPositive() {}
                                            override fun btnNegative() {}
                                            override fun btnNeutral() {}
                                        },
                                        msg,
                                        "Validación",
                                        isCancelable = true,
                                        closeVisibility = false,
                                        btnNegativeVisibility = false,
                                        btnNeutralVisibility = false,
                                        btnPositiveTitle = "Aceptar",
                                        btnNegativeTitle = "",
                                        btnNeutralTitle = ""
                                    )
                                }

                                override fun sendLocation(
                                    latitud: Double,
                                    longitud: Double,
                                    altitud: Double,
                                    velocidad: Float
                                ) {
                                    hideProgressBar()
                                    context!!.updateNotifyAbako(true)
                                    App.msgBoxOld.alertDialogDefault(
                                        getContext(),
                                        object : IAlertDialogListenerFocused() {
                                            override fun btnPositive() {
                                                val intent = Intent(
                                                    context!!,
                                                    EnvioPedidoActivityOld::class.java
                                                )
                                                intent.putExtra("Tipo", "Novedades")
                                                context!!.startActivity(intent)
                                            }

                                            override fun btnNegative() {}
                                            override fun btnNeutral() {}
                                        },
                                        "Novedad registrada",
                                        "Validación",
                                        isCancelable = true,
                                        closeVisibility = false,
                                        btnNegativeVisibility = false,
                                        btnNeutralVisibility = false,
                                        btnPositiveTitle = "Aceptar",
                                        btnNegativeTitle = "",
                                        btnNeutralTitle = ""
                                    )
                                }
                            }
                        ).onLoadLocation()
                    }
                }
            ).show(requireActivity().supportFragmentManager, "")
            "Sms" -> {
                val cliente = t
                if (cliente.telefono.isNullOrEmpty()) {
                    showMessage(
                        listener = null,
                        msg = "No tiene número de telefono valido.",
                        tipo = 2,
                    )
                    return
                }
                // The cleaned number is written back into the Cliente, which is the same object
                // stored as the marker tag. Trim affects only the ends, so inner spaces remain.
                cliente.telefono = cliente.telefono!!.replace("-", "").trim()
                // For example, "300-1234567" becomes "3001234567", then "573001234567", and the
                // URI becomes "smsto:+573001234567".
                val numero = if (!cliente.telefono!!.contains("+057")) "57" + cliente.telefono else cliente.telefono
                val uri = Uri.parse("smsto:+${numero}")
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                intent.putExtra("sms_body", "Hola")
                startActivity(intent)
            }
            "Call" -> {
                // The CALL_PHONE permission must already be granted. If it is not, only a message
                // appears and nothing is requested.
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    showMessage(
                        listener = null,
                        msg = "Debe aceptar los permisos de llamada",
                        tipo = 2,
                    )
                    return
                }
                val cliente = t
                if (cliente.telefono.isNullOrEmpty()) {
                    showMessage(
                        listener = null,
                        msg = "No tiene número de telefono valido.",
                        tipo = 2,
                    )
                    return
                }
                // No country code is added for calls. For example, "300-1234567" dials
                // "tel:3001234567".
                cliente.telefono = cliente.telefono!!.replace("-", "").trim()
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:" + cliente.telefono)
                startActivity(intent)
            }
            "Whatsapp" -> {
                val cliente = t
                // A null phone makes the check false and gives the same message as an invalid
                // number.
                if (cliente.telefono?.validToNumberPhone() != true) {
                    showMessage(
                        listener = null,
                        msg = "El número no es valido.",
                        tipo = 2,
                    )
                    return
                }
                // For example, "3001234567" becomes "+573001234567", and "+0573001234567" also
                // becomes "+573001234567". Unlike Sms and Call, the stored phone is not changed
                // here.
                val numero = if (!cliente.telefono!!.contains("+057")) "+57" + cliente.telefono else cliente.telefono!!.replace("+057", "+57")
                val intent = Intent(Intent.ACTION_VIEW)
                var url = WHATSAPP_API
                // Every character other than a letter or digit is stripped, including "+", spaces
                // and dashes. For example, "+57 300-123" becomes "57300123".
                url = url.format(numero.replace(Regex("[^a-zA-Z0-9]"), ""), "Hola!")
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }
    }

    /**
     * Draws the vector drawable stretched over a 90×90 ARGB bitmap, then writes the number on it
     * in white 40px anti-aliased text. ContextCompat.getDrawable returning null makes the "!!"
     * throw, which the caller's runCatching absorbs. The text is placed with its right edge 20px
     * from the bitmap's right edge: if the number measures 22px, xPos is 90 − 22 − 20 = 48. The
     * baseline starts at 45, the integer half of the height. Subtracting the average of descent
     * and the negative ascent moves the glyphs to the vertical centre, and the final −10 raises
     * them by 10px.
     */
    fun getBitmapDescriptorFromVector(
        context: Context,
        vectorDrawableResourceId: Int,
        number: Int
    ): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId)
        val bitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable!!.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        val paint = Paint()
        paint.color = Color.WHITE
        paint.textSize = (40).toFloat()
        paint.isAntiAlias = true
        val xPos = (canvas.width - paint.measureText(number.toString()).toInt() - 20).toFloat()
        val yPos =
            (canvas.height / 2 - (paint.descent() + paint.ascent()) / 2 - 10).toFloat()
        canvas.drawText(number.toString(), xPos, yPos, paint)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
