/*
 * Runs a form that collects a new client's data, validates it and submits it as a ClienteRequest
 * through CrearClienteViewModel. Zone, channel and segment are picked in a SearchDialog. The
 * shared field tipo records which label opened the dialog, so onItemSelected knows which selection
 * to store. Address and route are edited in separate dialogs that receive the same clienteRequest
 * and hand a request back through setData. On submit, validData runs first; then the request is
 * filled from the fields, the selections, the stored or last known coordinates and a fresh UUID.
 * Two LiveData observers close the progress bar and report the outcome.
 */
package co.jaldenia.abako.abako.mvvm.crearClienteFragment.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.base.ISearchCallback
import co.jaldenia.abako.abako.data.entities.cartera.CanalSync
import co.jaldenia.abako.abako.data.entities.cartera.ZonaSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.data.entities.pedidos.ClienteRequest
import co.jaldenia.abako.abako.data.entities.pedidos.SegmentoSync
import co.jaldenia.abako.abako.data.mvp.Gps.Position
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.interfaces.IDataClientCallback
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.viewModel.CrearClienteViewModel
import co.jaldenia.abako.abako.presentation.dirClientDialog.DirClientDialogOld
import co.jaldenia.abako.abako.presentation.ruteroClientDialog.view.RuteroClientDialogOld
import co.jaldenia.abako.abako.presentation.searchDialog.data.Search
import co.jaldenia.abako.abako.presentation.searchDialog.view.SearchDialog
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.hideKeyboard
import co.jaldenia.abako.abako.utils.tipoDocs
import co.jaldenia.abako.abako.utils.validDigVer
import co.jaldenia.abako.abako.utils.validEmpty
import co.jaldenia.abako.abako.utils.validarEmail

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Date
import java.util.UUID
import co.jaldenia.abako.abako.base.BaseFragment

/**
 * Acts as the search callback for zone, channel and segment picks and as the data callback for the
 * address and route dialogs, so those dialogs report back into this fragment's state.
 */
@AndroidEntryPoint(BaseFragment::class)
class CrearClienteFragment : Hilt_CrearClienteFragment(), ISearchCallback, IDataClientCallback {

    /**
     * Scoped to this fragment by ViewModelProvider(this); sentClient starts a submission, and
     * warning_2 and onSuccess report its outcome.
     */
    private lateinit var viewModel: CrearClienteViewModel

    /**
     * Holds the most recent SearchDialog so onItemSelected can dismiss it; onClick replaces it on
     * every successful open.
     */
    private var dialog: SearchDialog? = null

    private lateinit var root: View
    private lateinit var txtRazonSocial: EditText
    private lateinit var txtNomComun: EditText
    private lateinit var txtIdentificacion: EditText
    private lateinit var txtDigVer: EditText
    private lateinit var txtNombre: EditText
    private lateinit var txtApellido: EditText
    private lateinit var lblZona: TextView
    private lateinit var lblCanal: TextView
    private lateinit var lblSegmento: TextView
    private lateinit var txtCorreo: EditText
    private lateinit var txtTelefono: EditText
    private lateinit var lblDireccion: TextView
    private lateinit var lblRutero: TextView
    private lateinit var spTipoDoc: Spinner
    private lateinit var txtLatitud: TextInputEditText
    private lateinit var txtLongitud: TextInputEditText
    private lateinit var btnUpdateLocation: ImageButton
    /**
     * Selection mode: 1 zone, 2 channel, 3 segment. onClick sets it before the dialog opens, and
     * onItemSelected reads it when a pick arrives.
     */
    private var tipo = 0

    /**
     * The single request object that is lent to the address and route dialogs, replaced in setData
     * and completed in the Crear click handler.
     */
    private var clienteRequest: ClienteRequest = ClienteRequest()
    /**
     * Created on first use and reused afterwards; only cancelDialog resets these two dialogs to
     * null, which forces a new instance on the next click.
     */
    private var dialogRutero: RuteroClientDialogOld? = null
    private var dialogDirClient: DirClientDialogOld? = null
    /**
     * Read from the local database when the fragment is constructed; its idEmpleado becomes the
     * request's idUsr.
     */
    private var empleado: Empleado = App.myDbHelper.recuperarInfoEmpleado()
    /**
     * These three are assigned only in onItemSelected, so reading them before a pick throws; the
     * Crear handler relies on validData having checked the matching labels first.
     */
    private lateinit var zonaSync: ZonaSync
    private lateinit var canalSync: CanalSync
    private lateinit var segmentoSync: SegmentoSync

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this)[CrearClienteViewModel::class.java]

        root = inflater.inflate(R.layout.fragment_crear_cliente, container, false)
        txtRazonSocial = root.findViewById(R.id.txtRazonSocial)
        txtNomComun = root.findViewById(R.id.txtNomComun)
        txtIdentificacion = root.findViewById(R.id.txtIdentificacion)
        txtDigVer = root.findViewById(R.id.txtDigVer)
        txtNombre = root.findViewById(R.id.txtNombre)
        txtApellido = root.findViewById(R.id.txtApellido)
        lblZona = root.findViewById(R.id.lblZona)
        lblZona.setOnClickListener { onClick(it) }
        lblCanal = root.findViewById(R.id.lblCanal)
        lblCanal.setOnClickListener { onClick(it) }
        lblSegmento = root.findViewById(R.id.lblSegmento)
        lblSegmento.setOnClickListener { onClick(it) }
        txtCorreo = root.findViewById(R.id.txtCorreo)
        txtTelefono = root.findViewById(R.id.txtTelefono)
        lblDireccion = root.findViewById(R.id.lblDireccion)
        lblRutero = root.findViewById(R.id.lblRutero)
        spTipoDoc = root.findViewById(R.id.spTipoDoc)
        // Spinner positions follow the order of tipoDocs; the listener below and the submit code
        // index tipoDocs by the selected position.
        spTipoDoc.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, tipoDocs)
        // The cast fails if the host is not a GeneralActivity; runCatching swallows that, and the
        // field is prefilled only when the carried number is longer than four characters.
        runCatching {
            if ((requireActivity() as GeneralActivity).numeroClienteCrear.length > 4) {
                txtIdentificacion.setText((requireActivity() as GeneralActivity).numeroClienteCrear)
            }
        }
        txtLatitud = root.findViewById(R.id.txtLatitud)
        txtLongitud = root.findViewById(R.id.txtLongitud)
        btnUpdateLocation = root.findViewById(R.id.btnUpdateLocation)

        spTipoDoc.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                val textInputLayout = root.findViewById<TextInputLayout>(R.id.textInputDigVer)
                // Positions 4 and 5 show the check-digit input; every other position hides it.
                textInputLayout.visibility = if (p2 == 4 || p2 == 5) View.VISIBLE else View.GONE
                // The check digit only applies to the document types at positions 4 and 5
                if (p2 != 4 && p2 != 5) {
                    // Clears the hidden field so that no earlier digit stays in it.
                    txtDigVer.setText("")
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
        txtIdentificacion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Recomputes the check digit on every edit. An identification longer than eight
            // characters indexes before the start of the factor table and throws; runCatching
            // catches this and leaves the previous digit in place. Emptying the field also leaves
            // the old digit.
            override fun afterTextChanged(p0: Editable?) {
                runCatching {
                    val count = p0.toString().length
                    if (count > 0 && !txtIdentificacion.text.isNullOrEmpty()) {
                        val dgV = calcularDigitoVerificacion(txtIdentificacion.text.toString())
                        txtDigVer.setText(dgV.toString())
                    }
                }
            }
        })
        // Fills the coordinate fields as soon as the form opens.
        updateLocation()
        // The current clienteRequest is given to the dialog before it is shown, so the dialog
        // works on the same object. The isAdded check stops a second show while the dialog is
        // already on screen.
        lblDireccion.setOnClickListener {
            if (dialogDirClient == null) {
                dialogDirClient = DirClientDialogOld(this)
            }
            dialogDirClient!!.clienteRequest = clienteRequest
            if (!dialogDirClient!!.isAdded) {
                dialogDirClient!!.show(this.activity?.supportFragmentManager!!, "DirClient")
            }
        }
        lblRutero.setOnClickListener {
            if (dialogRutero == null) {
                dialogRutero = RuteroClientDialogOld(this)
            }
            dialogRutero!!.clienteRequest = clienteRequest
            if (!dialogRutero!!.isAdded) {
                dialogRutero!!.show(this.activity?.supportFragmentManager!!, "Rutero")
            }
        }
        // Leaves the form without saving by popping the activity's back stack.
        root.findViewById<Button>(R.id.btnCancelar)
            .setOnClickListener { activity?.supportFragmentManager?.popBackStack() }
        // validData must pass first: it checks that zone, channel and segment were picked, and the
        // lateinit fields read below would throw otherwise.
        root.findViewById<Button>(R.id.btnCrear).setOnClickListener {
            if (validData()) {
                clienteRequest.idUsr = empleado.idEmpleado.toDouble()
                clienteRequest.idZn = zonaSync.id_zona.toDouble()
                clienteRequest.idCnl = canalSync.id_canal.toDouble()
                clienteRequest.idSgt = segmentoSync.idSeg.toDouble()
                // Uses the id of the selected tipoDocs entry, not the spinner position.
                val tpDcc = tipoDocs.get(spTipoDoc.selectedItemPosition).id
                clienteRequest.idTpdoc = tpDcc.toDouble()
                // For document ids 5.0 and 6.0 the check digit is appended after a hyphen; for
                // example, identification 12345 with digit 6 becomes "12345-6". Other types send
                // the bare number.
                clienteRequest.idnt =
                    "${txtIdentificacion.text}${if (clienteRequest.idTpdoc == 5.0 || clienteRequest.idTpdoc == 6.0) "-${txtDigVer.text}" else ""}"
                clienteRequest.rzScl = txtRazonSocial.text.toString()
                clienteRequest.nmbCmn = txtNomComun.text.toString()
                clienteRequest.nmbCtt = txtNombre.text.toString()
                clienteRequest.aplCtt = txtApellido.text.toString()
                clienteRequest.mail = txtCorreo.text.toString()
                clienteRequest.tel = txtTelefono.text.toString()
                // The creation timestamp is the current time, formatted with the app-wide date
                // format.
                clienteRequest.fc = App.dateFormat.format(Date())
                // Coordinates come from the "lon"/"lat" preferences. A missing or unparsable value
                // is caught and stays 0.0, which triggers the fallback below.
                var lng = 0.0
                try {
                    lng = App.prefs.getString("lon", "0")!!.toDouble()
                } catch (e: Exception) {
                }
                var lat = 0.0
                try {
                    lat = App.prefs.getString("lat", "0")!!.toDouble()
                } catch (e: Exception) {
                }
                // The device is queried only when both stored values are zero.
                if (lat == 0.0 && lng == 0.0) {
                    val locManager =
                        requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                    if (locManager != null) {
                        val location: Location? =
                            if (ActivityCompat.checkSelfPermission(
                                    requireContext(),
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                                == PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(
                                    requireContext(),
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                                == PackageManager.PERMISSION_GRANTED
                            ) {
                                // The passive provider returns only a cached fix and requests no
                                // new one, so location can be null; then both coordinates are sent
                                // as 0.0.
                                locManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                            } else {
                                null
                            }
                        if (location != null) {
                            val posicion = Position(location)
                            lat = posicion.latitude
                            lng = posicion.longitude
                        }
                    }
                }
                // These values come from preferences or the last fix, not from
                // txtLatitud/txtLongitud, so edits typed into those fields are not sent.
                clienteRequest.lon = lng
                clienteRequest.lat = lat
                // A new random UUID is generated for each press of Crear.
                clienteRequest.rfv = UUID.randomUUID().toString()
                // The progress bar stays up until one of the two observers below receives a value.
                showProgressBar()
                viewModel.sentClient(clienteRequest)
            }
        }
        root.findViewById<LinearLayout>(R.id.linearLayout).setOnTouchListener(object :
            View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                clearFocus()
                // Returning false leaves the touch unconsumed, so the layout still handles it
                // normally after focus is cleared.
                return false
            }
        })
        btnUpdateLocation.setOnClickListener { updateLocation() }
        // Every emission hides the progress bar; a null or empty message stops there, and any
        // other text is shown in an alert.
        viewModel.warning_2.observe(viewLifecycleOwner) {
            hideProgressBar()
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
                btnPositiveTitle = "Aceptar")
        }
        // Any emission hides the progress bar, but only true shows the confirmation, whose Aceptar
        // button closes the form.
        viewModel.onSuccess().observe(viewLifecycleOwner, Observer {
            hideProgressBar()
            if (it == true) {
                App.msgBoxOld.alertDialogDefault(requireContext(),
                    object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {
                            activity?.supportFragmentManager?.popBackStack()
                        }

                        override fun btnNegative() {
                        }

                        override fun btnNeutral() {
                        }

                    },
                    "Cliente enviado con exito, queda pendiente por la aprobación del administrador.",
                    "Validación",
                    btnPositiveTitle = "Aceptar")
            }
        }
        )
        return root
    }

    /**
     * Dismisses the search dialog, then builds the entity chosen by tipo and writes its
     * description into the matching label, which validData later checks for non-empty text.
     */
    override fun onItemSelected(search: Search) {
        dialog?.dismiss()
        when (tipo) {
            1 -> {
                zonaSync = ZonaSync(search.id.toInt(), search.nombre)
                lblZona.text = zonaSync.descripcion
            }

            2 -> {
                canalSync = CanalSync(search.id.toInt(), search.nombre)
                lblCanal.text = canalSync.descripcion
            }

            3 -> {
                segmentoSync = SegmentoSync(search.id.toInt(), search.nombre)
                lblSegmento.text = segmentoSync.seg
            }
        }
    }

    /**
     * Sets tipo from the clicked label and loads the matching list. A dialog opens only for a
     * non-empty list; null (with its alert already shown) or an empty list opens nothing.
     */
    private fun onClick(p0: View?) {
        val searches: List<Search>? = when (p0?.id) {
            R.id.lblZona -> {
                tipo = 1
                getZonas()
            }

            R.id.lblCanal -> {
                tipo = 2
                getCanales()
            }

            R.id.lblSegmento -> {
                tipo = 3
                getSegmentos()
            }

            else -> {
                null
            }
        }
        if (!searches.isNullOrEmpty()) {
            dialog = SearchDialog(this)
            dialog!!.setSearches(searches)
            dialog!!.show(this.activity?.supportFragmentManager!!, "Search")
        }
    }

    /**
     * A null list from the database raises an alert and returns null. An empty list returns an
     * empty result without any alert.
     */
    private fun getZonas(): List<Search>? {
        val zonas: List<ZonaSync>? = App.myDbHelper.getZona()
        if (zonas == null) {
            App.msgBoxOld.alertDialog(this.context, null, "No se encontraron Zonas")
            return null
        } else {
            val searches = ArrayList<Search>()
            for (b in zonas) {
                searches.add(Search(b.id_zona.toString(), b.descripcion))
            }
            return searches
        }
    }

    private fun getCanales(): List<Search>? {
        val canales: List<CanalSync>? = App.myDbHelper.getCanal()
        if (canales == null) {
            App.msgBoxOld.alertDialog(this.context, null, "No se encontraron Canales")
            return null
        } else {
            val searches = ArrayList<Search>()
            for (b in canales) {
                searches.add(Search(b.id_canal.toString(), b.descripcion))
            }
            return searches
        }
    }

    /**
     * Same mapping as getZonas and getCanales, but the missing-data message uses the titled alert
     * with an Aceptar button.
     */
    private fun getSegmentos(): List<Search>? {
        val segmentos: List<SegmentoSync>? = App.myDbHelper.getSegmento()
        if (segmentos == null) {
            App.msgBoxOld.alertDialogDefault(requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {
                    }

                    override fun btnNeutral() {
                    }

                },
                "No se encontraron Segmentos",
                "Validación",
                btnPositiveTitle = "Aceptar")
            return null
        } else {
            val searches = ArrayList<Search>()
            for (b in segmentos) {
                searches.add(Search(b.idSeg.toString(), b.seg))
            }
            return searches
        }
    }

    /**
     * The tipo parameter shadows the field: here 1 means address and 2 means route. Both dialogs
     * are dismissed but kept for reuse, and the returned request replaces the shared one before
     * the label shows dato.
     */
    override fun setData(clienteRequest: ClienteRequest, tipo: Int, dato: String) {
        if (dialogDirClient != null) {
            dialogDirClient?.dismiss()
        }
        if (dialogRutero != null) {
            dialogRutero?.dismiss()
        }
        this.clienteRequest = clienteRequest
        when (tipo) {
            1 -> {
                lblDireccion.text = dato
            }

            2 -> {
                lblRutero.text = dato
            }
        }
    }

    /**
     * Dismisses and drops both dialogs, so the next click builds fresh instances.
     */
    override fun cancelDialog() {
        if (dialogDirClient != null) {
            dialogDirClient!!.dismiss()
            dialogDirClient = null
        }
        if (dialogRutero != null) {
            dialogRutero!!.dismiss()
            dialogRutero = null
        }
    }

    /**
     * Uses the same lookup as the submit handler: preferences first, then the passive last known
     * fix when both values are zero. It always writes a result to the fields, which is 0.0/0.0 if
     * neither source gives a value.
     */
    private fun updateLocation() {
        var lng = 0.0
        try {
            lng = App.prefs.getString("lon", "0")!!.toDouble()
        } catch (e: Exception) {
        }
        var lat = 0.0
        try {
            lat = App.prefs.getString("lat", "0")!!.toDouble()
        } catch (e: Exception) {
        }
        if (lat == 0.0 && lng == 0.0) {
            val locManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            if (locManager != null) {
                val location: Location? =
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        locManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    } else {
                        null
                    }
                if (location != null) {
                    val posicion = Position(location)
                    lat = posicion.latitude
                    lng = posicion.longitude
                }
            }
        }
        txtLatitud.setText(lat.toString())
        txtLongitud.setText(lng.toString())
    }

    /**
     * Only the first focused field among the seven listed loses focus and the keyboard; the
     * check-digit field is not among them.
     */
    private fun clearFocus() {
        if (txtRazonSocial.isFocused) {
            hideKeyboard(txtRazonSocial, context)
            txtRazonSocial.clearFocus()
            return
        }
        if (txtNomComun.isFocused) {
            hideKeyboard(txtNomComun, context)
            txtNomComun.clearFocus()
            return
        }
        if (txtIdentificacion.isFocused) {
            hideKeyboard(txtIdentificacion, context)
            txtIdentificacion.clearFocus()
            return
        }
        if (txtNombre.isFocused) {
            hideKeyboard(txtNombre, context)
            txtNombre.clearFocus()
            return
        }
        if (txtApellido.isFocused) {
            hideKeyboard(txtApellido, context)
            txtApellido.clearFocus()
            return
        }
        if (txtCorreo.isFocused) {
            hideKeyboard(txtCorreo, context)
            txtCorreo.clearFocus()
            return
        }
        if (txtTelefono.isFocused) {
            hideKeyboard(txtTelefono, context)
            txtTelefono.clearFocus()
            return
        }
    }

    /**
     * Checks run in form order and stop at the first failure. A blank common name is filled with
     * the business name as a side effect, even when a later check fails.
     */
    private fun validData(): Boolean {
        if (txtRazonSocial.validEmpty()) return false
        if (txtNomComun.text.trim().isEmpty()) txtNomComun.setText(txtRazonSocial.text)
        if (txtIdentificacion.validEmpty()) return false
        val tpDcc = tipoDocs.get(spTipoDoc.selectedItemPosition).id
        // This check uses the document id 5, while visibility uses positions 4 and 5 and
        // submission uses ids 5 and 6.
        if (tpDcc.toInt() == 5) {
            if (txtDigVer.validEmpty()) return false
            val numero = txtIdentificacion.text.toString().validDigVer()
            // A validDigVer result above 1 maps to 11 minus it, so 3 gives 8; a result of 0 or 1
            // is kept as is.
            val valid = if (numero > 1) 11 - numero else numero
            if (valid.toInt() != txtDigVer.text.toString().toInt()) {
                App.msgBoxOld.alertDialog(this.context, null, "Digito de verificación invalido")
                txtDigVer.setText("")
                txtDigVer.requestFocus()
                return false
            }
        }
        if (txtNombre.validEmpty()) return false
        if (txtApellido.validEmpty()) return false
        if (lblZona.text.toString().isEmpty()) {
            App.msgBoxOld.alertDialog(this.context, null, "Debe seleccionar una zona")
            return false
        }
        if (lblCanal.text.toString().isEmpty()) {
            App.msgBoxOld.alertDialog(this.context, null, "Debe seleccionar un canal")
            return false
        }
        if (lblSegmento.text.toString().isEmpty()) {
            App.msgBoxOld.alertDialog(this.context, null, "Debe seleccionar un segmento")
            return false
        }

        if (txtCorreo.validEmpty()) return false
        if (!validarEmail(txtCorreo.text.toString())) {
            txtCorreo.error = "Correo invalido"
            txtCorreo.requestFocus()
            return false
        }
        if (txtTelefono.validEmpty()) return false
        if (lblDireccion.text.toString().isEmpty()) {
            App.msgBoxOld.alertDialog(
                this.context,
                null,
                "Debe ingresar la dirección del cliente"
            )
            return false
        }
        // A missing route blocks submission only when the VRBL_OBLIGATORIO_RUTERO_CLIENTES setting
        // is active.
        if (lblRutero.text.toString().isEmpty() && Configuracion.validar(Configuracion.VRBL_OBLIGATORIO_RUTERO_CLIENTES)) {
            App.msgBoxOld.alertDialog(
                this.context,
                null,
                "El rutero del cliente es obligatorio"
            )
            return false
        }
        return true
    }

    // Weighted check digit over the identification number, aligned to the last factor
    fun calcularDigitoVerificacion(numero: String): Int {
        // Eight factors. Digits are paired from the right, so the last digit always uses 5, the
        // one before it uses 2, and so on.
        val factores = intArrayOf(9, 7, 3, 6, 8, 10, 2, 5)
        var suma = 0
        val longitud = numero.length

        // Example with "12": i=1 uses factors[7]=5, giving 2*5=10; i=0 uses factors[6]=2, giving
        // 1*2=2; the sum is 12.
        for (i in longitud - 1 downTo 0) {
            val digito = Character.getNumericValue(numero[i])
            // For inputs longer than eight characters, 8 - longitud + i goes negative for the
            // leading digits and throws.
            val factor = factores[8 - longitud + i]
            suma += digito * factor
        }

        // The remainder maps to the digit: 0 becomes 1, 1 becomes 0, and any other r becomes 11 -
        // r. For the "12" example, 12 % 11 = 1, so the result is 0; a remainder of 4 would give 7.
        val residuo = suma % 11
        if (residuo == 0) {
            return 1
        } else if (residuo == 1) {
            return 0
        } else {
            return 11 - residuo
        }
    }

}
