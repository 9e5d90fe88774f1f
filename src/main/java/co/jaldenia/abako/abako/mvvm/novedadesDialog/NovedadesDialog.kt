/*
 * Non-cancelable dialog fragment that lists novedades in two data-bound lists backed by
 * NovedadesVM. It must be created through newInstance, which supplies the company id and the
 * callback. onViewCreated gets the view model, hands it the context, wires the binding, and
 * observes warnings (shown as alerts) and success (close the dialog, then ask the caller to
 * refresh). Values in the "Servicios" preferences change one label's text and whether the
 * no-purchase list is shown.
 */
package co.jaldenia.abako.abako.mvvm.novedadesDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseDialogFragment
import co.jaldenia.abako.abako.databinding.DialogNoveltyBinding
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused

class NovedadesDialog : BaseDialogFragment() {

    init {
        // Set at construction so back presses and outside taps never close the dialog; btnClose
        // and a successful send are the ways out.
        isCancelable = false
    }

    /**
     * Assigned in onViewCreated; any access before that throws.
     */
    private lateinit var viewModel: NovedadesVM
    private var binding: DialogNoveltyBinding? = null
    /**
     * Stays 0 unless newInstance sets it.
     */
    private var idEmp: Int = 0
    private var iOnClickListener: IOnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates (rotation, process restore) has neither its idEmp nor its
        // listener, so it closes.
        if (iOnClickListener == null) dismiss()
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = DialogNoveltyBinding.inflate(inflater, container, false)
        // The binding is non-null here because it was assigned on the line above.
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // The view model is scoped to this fragment, and its init block loads the novedades as
        // soon as it is created.
        viewModel = ViewModelProvider(this).get(NovedadesVM::class.java)
        val contexto= requireContext()

        // The view model reads this context in onClick when it needs a location, so it has to be
        // set before any row can be tapped.
        viewModel.upContex(contexto)
        binding?.apply {
            viewModel = this@NovedadesDialog.viewModel
            lifecycleOwner = this@NovedadesDialog

            // Both lists start empty. The row listener is the view model itself, so row taps reach
            // NovedadesVM.onClick.
            adapterNC =
                NovedadAdapterOld(mutableListOf(), this@NovedadesDialog.viewModel, this@NovedadesDialog)
            adapterNV =
                NovedadAdapterOld(mutableListOf(), this@NovedadesDialog.viewModel, this@NovedadesDialog)
            btnClose.setOnClickListener {
                dismiss()
            }
        }

        // Null or empty messages are skipped. The alert's buttons do nothing, so the alert only
        // informs the user.
        viewModel.warning.observe(this) { message ->
            if (message.isNullOrEmpty()) return@observe
            App.msgBoxOld.alertDialogDefault(
                context,
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {}
                    override fun btnNeutral() {}

                },
                message, "Validación",
                btnPositiveTitle = "Aceptar"
            )
        }
        // The dialog closes first, and then the caller is told to refresh with true and "Refresh";
        // the emitted value is not used.
        viewModel.onSuccess().observe(this) {
            dismiss()
            iOnClickListener?.let {
                it.onClick(true, "Refresh")
            }
        }
        // loadPreference returns "" for a missing key, so neither comparison matches and the
        // layout defaults stay in place.
        val claveServ = loadPreference("CLA")
        if (claveServ == "SIMODULO") {
            binding?.lblC?.text = "No Servicio"
        }
        val claveSubServ = loadPreference("MODULO")
        // "MERCADERISTA" hides both the label and the no-purchase list; any other value, including
        // a missing one, shows them.
        if (claveSubServ == "MERCADERISTA") {

            binding?.apply {
                lblC.visibility = View.GONE
                rcNoCompra.visibility = View.GONE
            }
        } else {
            binding?.apply {
                lblC.visibility = View.VISIBLE
                rcNoCompra.visibility = View.VISIBLE
            }
        }

        // The view model uses this id to count the company's documents before it accepts a
        // novedad.
        viewModel.idEmpresa = idEmp
    }

    /**
     * Reads the private "Servicios" preferences of the host activity; requireActivity throws if
     * the fragment is detached.
     */
    private fun loadPreference(key: String): String? {
        val prefs = requireActivity().getSharedPreferences(
            "Servicios",
            Context.MODE_PRIVATE
        )
        return prefs.getString(key, "")
    }


    companion object {
        /**
         * This is the only place idEmp and the listener are set.
         */
        fun newInstance(idEmp: Int, iOnClickListener: IOnClickListener): NovedadesDialog {
            return NovedadesDialog().also {
                it.idEmp = idEmp
                it.iOnClickListener = iOnClickListener
            }
        }
    }
}
