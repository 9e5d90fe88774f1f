/*
 * Shows a non-cancelable list of reports for the person id that newInstance stores, and hands
 * loading and row clicks to ListReportViewModel. Once the view exists, it starts the view model
 * with that id and binds the layout to it, using an empty adapter whose row listener is the view
 * model. Warnings become messages, and success opens FragmentVerInformes filled from the view
 * model's results.
 */
package co.jaldenia.abako.abako.mvvm.reportDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.databinding.DialogListReportBinding
import co.jaldenia.abako.abako.fragments.informes.FragmentVerInformes
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class ListReportDialog : Hilt_ListReportDialog {
    /**
     * Set in onCreateView and cleared in onDestroy; every use checks it for null first.
     */
    private var binding: DialogListReportBinding? = null
    private lateinit var viewModel: ListReportViewModel
    /**
     * Kept in the arguments by newInstance, which the system hands back when it recreates the
     * dialog.
     */
    private val idPersona: Int get() = arguments?.getInt("idPersona") ?: 0

    constructor() {
        // Back presses and outside touches cannot close it, so btnClose calls dismiss instead.
        isCancelable = false
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogListReportBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ListReportViewModel::class.java)
        // Runs on every view creation; when no arguments were set, the id falls back to 0.
        viewModel.onCreate(idPersona)
        if (binding != null) {
            binding!!.setViewModel(viewModel)
            binding!!.setLifecycleOwner(this)
            binding!!.setAdapter(ListReportAdapterOld(ArrayList(), viewModel))
            binding!!.btnClose.setOnClickListener { dismiss() }
        }
        // Null or empty warnings are skipped, so clearing the value shows nothing.
        viewModel.warning.observe(this, Observer { message ->
            if (message == null || message.isEmpty()) return@Observer
            showMessage(null, message, tipo = 2)
        })
        // Copies into a new report dialog the grouping data that the view model holds at the
        // moment success fires.
        viewModel.onSuccess().observe(this, Observer {
            val informes = FragmentVerInformes()
            informes.setTipo(viewModel.tipo)
            informes.setItems(viewModel.mapFinal)
            informes.setListVariables(viewModel.listVariable)
            informes.setGrupos(viewModel.grupos)
            informes.setMapFinalGrupos(viewModel.mapFinalGrupos)
            informes.arguments = Bundle()
            informes.show(requireActivity().supportFragmentManager, "InformeGrupo")
        })
    }

    companion object {
        fun newInstance(idPersona: Int): ListReportDialog {
            val fragment = ListReportDialog()
            fragment.arguments = Bundle().apply { putInt("idPersona", idPersona) }
            return fragment
        }
    }
}
