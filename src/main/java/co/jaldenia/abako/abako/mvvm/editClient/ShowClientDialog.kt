/*
 * Shows one client's record in a dialog, loads it through EditClientVM and lets the user edit
 * entries and send the result. onCreateView sets up five InfoAdapter lists and registers observers
 * on the view model's error, warning, loaded-record and success streams. It then starts the load
 * with the idPersona kept in the arguments. Each adapter, and the phone and email labels, route
 * taps to onClick, which opens EditClientDialog and hands the edited item to viewModel.updateData.
 * The progress bar is shown before each load or send and hidden by the observers, and successOld
 * is posted true once an update succeeds.
 */
package co.jaldenia.abako.abako.mvvm.editClient

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseDialogFragment
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.request.DllMail
import co.jaldenia.abako.abako.mvp.models.request.DllTelefono
import co.jaldenia.abako.abako.presentation.modCliente.adapter.InfoAdapter
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Each of these lookups runs findViewById on every access, searching the tree again each time it
 * is read from root; lblCelular reads the lblTelefono id.
 */
private val View.rcEmpresa get() = findViewById<RecyclerView>(R.id.rcEmpresa)
private val View.rcDireccion get() = findViewById<RecyclerView>(R.id.rcDireccion)
private val View.rcContacto get() = findViewById<RecyclerView>(R.id.rcContacto)
private val View.rcTelefono get() = findViewById<RecyclerView>(R.id.rcTelefono)
private val View.rcCorreo get() = findViewById<RecyclerView>(R.id.rcCorreo)
private val View.lblCelular get() = findViewById<View>(R.id.lblTelefono)
private val View.lblEmail get() = findViewById<View>(R.id.lblEmail)
private val View.btnCancelar get() = findViewById<View>(R.id.btnCancelar)
private val View.btnEnviar get() = findViewById<View>(R.id.btnEnviar)
private val View.showupdate get() = findViewById<View>(R.id.showupdate)
private val View.lblNombre get() = findViewById<TextView>(R.id.lblNombre)
private val View.lblDocumento get() = findViewById<TextView>(R.id.lblDocumento)
private val View.menudireccion get() = findViewById<View>(R.id.menudireccion)
private val View.menucorreo get() = findViewById<View>(R.id.menucorreo)
private val View.menucontacto get() = findViewById<View>(R.id.menucontacto)
private val View.menutelefono get() = findViewById<View>(R.id.menutelefono)
private val View.menuempresa get() = findViewById<View>(R.id.menuempresa)

class ShowClientDialog(): BaseDialogFragment(),
    IOnClickListener {
    // Only the no-argument constructor is used when the system recreates a fragment, so the id
    // must live in the arguments rather than in a field.
    constructor(idPersona: Int) : this() { arguments = Bundle().apply { putInt("idPersona", idPersona) } }
    // Kept in the arguments, which the system hands back when it recreates the dialog.
    private val idPersona: Int get() = requireArguments().getInt("idPersona")
    private lateinit var root: View
    // A new EditClientVM is made with each instance of this dialog, so its data lives only as long
    // as this fragment object.
    private val viewModel = EditClientVM()
    // The adapters are created on first use in onCreateView; each gets this dialog as its click
    // listener and a different second argument, from 0 to 4, and each later receives the same full
    // record through onLoad.
    private val adapterDir by lazy { InfoAdapter(this, 0) }
    private val adapterCon by lazy { InfoAdapter(this, 1) }
    private val adapterTel by lazy { InfoAdapter(this, 2) }
    private val adapterCorreo by lazy { InfoAdapter(this, 3) }
    private val adapterEmpresa by lazy { InfoAdapter(this, 4) }

    // Posted true after a successful update so that code holding this dialog can react; postValue
    // delivers on the main thread.
    val successOld = MutableLiveData<Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.dialog_modificar_cliente, container, false)
        root.rcEmpresa.layoutManager = LinearLayoutManager(root.rcEmpresa.context, LinearLayoutManager.VERTICAL, false)
        root.rcEmpresa.adapter = adapterEmpresa

        root.rcDireccion.layoutManager = LinearLayoutManager(root.rcDireccion.context, LinearLayoutManager.VERTICAL, false)
        root.rcDireccion.adapter = adapterDir

        root.rcContacto.layoutManager = LinearLayoutManager(root.rcContacto.context, LinearLayoutManager.VERTICAL, false)
        root.rcContacto.adapter = adapterCon

        root.rcTelefono.layoutManager = LinearLayoutManager(root.rcTelefono.context, LinearLayoutManager.VERTICAL, false)
        root.rcTelefono.adapter = adapterTel

        root.rcCorreo.layoutManager = LinearLayoutManager(root.rcCorreo.context, LinearLayoutManager.VERTICAL, false)
        root.rcCorreo.adapter = adapterCorreo

        // A fresh DllTelefono with operacion "I" goes through the same onClick path as list
        // entries, opening the editor on an empty phone entry.
        root.lblCelular.setOnClickListener {
            onClick(DllTelefono().apply { operacion = "I" })
        }

        root.lblEmail.setOnClickListener {
            onClick(DllMail().apply { operacion = "I" })
        }

        root.btnCancelar.setOnClickListener {
            dismiss()
        }

        // Sending does not close the dialog; one of the error, warning or success observers ends
        // the progress bar.
        root.btnEnviar.setOnClickListener {
            showProgressBar()
            viewModel.sentCliente()
        }

        // Errors and warnings both close the dialog first, then show the text only when it is
        // non-empty, so a null or empty message just dismisses.
        viewModel.error_2.observe(viewLifecycleOwner, Observer {
            hideProgressBar()
            dismiss()
            if (!it.isNullOrEmpty())
                showMessage(object : IAlertDialogListener{
                    override fun btnNegative() {}
                    override fun btnPositive() {}
                }, it)
        })

        viewModel.warning_2.observe(viewLifecycleOwner, Observer {
            hideProgressBar()
            dismiss()
            if (!it.isNullOrEmpty())
                showMessage(object : IAlertDialogListener{
                    override fun btnNegative() {}
                    override fun btnPositive() {}
                }, it)
        })

        // The update panel is made visible even for a null record; a null value stops before the
        // labels and lists are filled.
        viewModel.personaRequest.observe(viewLifecycleOwner, Observer {
            hideProgressBar()
            root.showupdate.visibility = View.VISIBLE
            it ?: return@Observer
            it.run {
                root.lblNombre.text = "$nombres $apellidos"
                root.lblDocumento.text = identificacion
            }

            // Each section shows only when its list is non-empty, so a record with no addresses
            // hides menudireccion while other sections still show.
            if (!it.dllDireccion.isNullOrEmpty()) root.menudireccion.visibility = View.VISIBLE
            else root.menudireccion.visibility = View.GONE

            if (!it.dllMail.isNullOrEmpty()) root.menucorreo.visibility = View.VISIBLE
            else root.menucorreo.visibility = View.GONE

            if (!it.dllUsuario.isNullOrEmpty()) root.menucontacto.visibility = View.VISIBLE
            else root.menucontacto.visibility = View.GONE

            if (!it.dllTelefono.isNullOrEmpty()) root.menutelefono.visibility = View.VISIBLE
            else root.menutelefono.visibility = View.GONE

            if (!it.empresaUsuario.isNullOrEmpty()) root.menuempresa.visibility = View.VISIBLE
            else root.menuempresa.visibility = View.GONE

            adapterDir.onLoad(it)
            adapterCon.onLoad(it)
            adapterTel.onLoad(it)
            adapterCorreo.onLoad(it)
            adapterEmpresa.onLoad(it)
        })

        // The dialog stays open after success until the user presses the positive button on the
        // message.
        viewModel.onSuccess().observe(viewLifecycleOwner, Observer {
            root.showupdate.visibility = View.VISIBLE
            hideProgressBar()
            successOld.postValue(true)
            showMessage(object : IAlertDialogListener{
                override fun btnNegative() {}
                override fun btnPositive() {
                    dismiss()
                }
            }, "Datos actualizados correctamente")

        })

        // The progress bar shown here is hidden by whichever observer fires first for the load.
        showProgressBar()
        viewModel.getData(idPersona)

        return root
    }

    // The type argument is ignored; edits only reach the view model through updateData and are not
    // sent until btnEnviar is pressed.
    override fun <T> onClick(t: T, type: String) {
        EditClientDialog(t, object : IOnClickListener{
            override fun <T> onClick(t: T, type: String) {
                viewModel.updateData(t)
            }
        }).show(requireFragmentManager(), "")
    }

    // Runs on every resume, so the window is reset each time to full width, content height, a
    // transparent background and centred placement; copyFrom keeps the other current attributes,
    // and a missing dialog or window throws.
    override fun onResume() {
        super.onResume()
        val window = this.dialog!!.window!!
        val params = WindowManager.LayoutParams()
        window.setBackgroundDrawableResource(R.color.transparent)
        params.copyFrom(window.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setGravity(Gravity.CENTER)
    }
}
