/*
 * Shows when the "GEC" sync last ran and how many receipts are still pending. It offers two
 * actions: opening a sync dialog of type "Cartera", or uploading the pending receipts through the
 * view model. The fragment passes itself to the dialog, and its onSuccess and onError hide the
 * progress bar and report the outcome. Every path that changes data ends in refreshData, which
 * rereads both labels from the database into the views held by root.
 */
package co.jaldenia.abako.abako.mvp2.sincronizarCartera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.activities.pedidos.IEnviarManager
import co.jaldenia.abako.abako.database.dto.ReciboDTO
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletViewModel
import co.jaldenia.abako.abako.presentation.synchronizedDialog.interfaces.ProcessingResponseListener
import co.jaldenia.abako.abako.presentation.synchronizedDialog.view.SyncronizerDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import co.jaldenia.abako.abako.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class FragmentSincronizarCartera : Hilt_FragmentSincronizarCartera(), ProcessingResponseListener, IEnviarManager {
    /**
     * Set in onCreateView; refreshData reads its labels through root, so calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var root: View
    lateinit var viewModel: InfoWalletViewModel




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.fragment_sincronizacion, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes with it.
        viewModel = ViewModelProvider(this)[InfoWalletViewModel::class.java]
        root.findViewById<CardView>(R.id.cardSinc).setOnClickListener {
            val dialog = SyncronizerDialog("Sincronizar", this)
            val args = Bundle()
            args.putString("Type", "Cartera")
            // Back presses and outside touches cannot close the dialog; it closes only from its
            // own code.
            dialog.isCancelable = false
            dialog.arguments = args
            dialog.show(requireActivity().supportFragmentManager, "Show_Dialog")
        }
        root.findViewById<CardView>(R.id.cardDocsPend).setOnClickListener {
            // The receipts are read once, and this same snapshot is what gets sent; an empty list
            // only shows a toast.
            val lst = ReciboDTO().getRecibos()
            if (lst.isEmpty()) {
                Toast.makeText(
                    context,
                    "No hay recibos pendientes por subir",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            showProgressBar()
            // This scope is not tied to the fragment's lifecycle, so isAdded guards refreshData
            // against touching views or resources after detachment. refreshData also hides the
            // progress bar shown just before.
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.sendRecibos(lst)
                if (isAdded) refreshData()
            }
        }
        refreshData()
        return root
    }

    /**
     * If no "GEC" sync record exists, the label keeps its current text. With three pending
     * receipts the count label gets docs_pend_ with "3"; with zero it gets the no-documents
     * string.
     */
    override fun refreshData() {
        hideProgressBar()
        val lastSync = App.myDbHelper.getSincronizar("GEC")
        if (lastSync != null) {
            root.findViewById<TextView>(R.id.lblUltSinc).text =
                getString(R.string.ult_sinc_, lastSync.fecha)
        }
        val countExtraDocs = ReciboDTO().getRecibos().size
        root.findViewById<TextView>(R.id.lblCountDocsPend).text = if (countExtraDocs > 0)
            getString(R.string.docs_pend_, "$countExtraDocs")
        else
            getString(R.string.no_hay_documentos_por_enviar)
    }

    override fun onSuccess() {
        hideProgressBar()
        // Refreshes afterwards so the sync date and pending count reflect the upload.
        showAlertDialog("Recaudos enviados correctamente")
        refreshData()
    }

    override fun onError(error: String) {
        hideProgressBar()
        showMessage(error)
    }

}
