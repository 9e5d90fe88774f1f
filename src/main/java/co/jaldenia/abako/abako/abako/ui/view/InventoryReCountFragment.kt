/*
 * Shows the current inventory recount in a summary card and lets the user resynchronise it, delete
 * it or start scanning for it. When its view is created, the fragment gets its view model, asks it
 * for the count, and renders each state that the view model's LiveData emits. A count fills the
 * labels, errors open dialogs, loading shows progress, and the local state reloads the count from
 * local data. The last rendered response is kept in inventoryCountResponse, and its id and conteo
 * feed the delete and sync actions and the scanner intent, so those actions always work on what
 * was rendered most recently.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.domain.model.InventoryCountResponse
import co.jaldenia.abako.abako.abako.ui.viewmodel.InventoryReCounModel
import co.jaldenia.abako.abako.abako.ui.viewmodel.InventoryReCountViewModel
import co.jaldenia.abako.abako.databinding.FragmentInventoryCountBinding
import co.jaldenia.abako.abako.mvvm.showError.ShowErrorDialog
import co.jaldenia.abako.abako.utils.IAlertDialogPositiveListenerFocused
import co.jaldenia.abako.abako.utils.MsgBoxOld
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.abako.utilAbako.MessagesAbako

/**
 * The class extends the Hilt-generated base class, which in turn extends BaseAbakoFragment, as the
 * annotation argument declares.
 */
@AndroidEntryPoint(BaseAbakoFragment::class)
class InventoryReCountFragment : Hilt_InventoryReCountFragment() {

    private lateinit var binding: FragmentInventoryCountBinding

    lateinit var viewModel: InventoryReCountViewModel

    /**
     * Starts as an empty default instance and is replaced in updateCountAdapter, even when the
     * response has no details. The id > 0 checks elsewhere treat a non-positive id as no stored
     * count to delete.
     */
    var inventoryCountResponse= InventoryCountResponse()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInventoryCountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this scopes the view model to the fragment, so it outlives the view and survives
        // configuration changes.
        viewModel= ViewModelProvider(this).get(InventoryReCountViewModel::class.java)
        viewModel.getInventoryCount()

        // Syncs straight away with no confirmation dialog. It runs the same steps as a confirmed
        // SYNC in showBina: drop the stored recount if there is one, then fetch the count again.
        binding.btnSync.setOnClickListener {
            if (inventoryCountResponse.id>0) {
                viewModel.deleteCount(inventoryCountResponse.id)
            }
            viewModel.getInventoryCount()
        }

        binding.btnDelete.setOnClickListener {
            delete()
        }

        // This path asks for confirmation first; the actual work happens in btnPositive under the
        // SYNC origin.
        binding.btnbina.setOnClickListener {
            showBina(TypeBina.SYNC.name,MessagesAbako.COUNT_SYNC,"Sincronizar",true)
        }

        // Opens the scanner with the current count number and the recount flag set to true; when
        // the scanner returns, resultLauncher handles it.
        binding.btnStart.setOnClickListener {
            val intent = Intent(requireContext(),ScannerActivity::class.java)
            intent.putExtra(TypeCount.CONUNT.value,inventoryCountResponse.conteo)
            intent.putExtra(TypeCount.RECONUNT.value,true)
            resultLauncher.launch(intent)

        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Every state
        // hides the progress bar first, so only OnLoanding leaves it showing.
        viewModel.responseViewModel.observe(viewLifecycleOwner) { state ->
            hideProgressBar()
            when (state) {
                is InventoryReCounModel.ListInventoryCount -> {
                    updateCountAdapter(state.inventoryCountResponse)
                }
                is InventoryReCounModel.OnError -> {
                    showError(state.onError)
                }
                is InventoryReCounModel.OnLoanding-> {
                    showProgressBar()
                }
                is InventoryReCounModel.OnListError -> {
                    showListError(state.listError)
                }
                is InventoryReCounModel.OnLocal -> {
                    onLocal()
                }
            }
        }
    }

    // Reload the local count when the scanner returns, whatever its result
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.getInventoryCountLocal()
    }

    private fun onLocal() {
        viewModel.getInventoryCountLocal()
    }

    private fun showError(error: String) {
        showBina(TypeBina.ERROR.name,error,"Aceptar")
    }

    /**
     * Opens an error dialog that lists each message in the list. The list is assigned before
     * onCreateView is called on the dialog model.
     */
    private fun showListError(error: ArrayList<String>) {
        val modelo = ShowErrorDialog(requireActivity(),title = MessagesAbako.NOT_DEFINED_EAN)
        modelo.errors = error
        modelo.onCreateView()
    }

    /**
     * Stores the response before checking it, so the buttons act on it even when the card is
     * hidden. Both article labels show the size of the details list; for example, 12 details show
     * 12 in each. An estado that matches none of the three states leaves the previous status text
     * unchanged.
     */
    private fun updateCountAdapter(inventoryCountResponse: InventoryCountResponse) {
        this.inventoryCountResponse=inventoryCountResponse
        if (inventoryCountResponse.detailsCountModel.isNotEmpty()){
            binding.rcConteo.visibility=View.VISIBLE
            binding.lblAgencia.text=inventoryCountResponse.agencia
            binding.lblFecha.text=inventoryCountResponse.fecha
            // Fills the re_conteo_n_ string resource with the count number as text.
            binding.lblConteo.text=requireContext().getString(R.string.re_conteo_n_,inventoryCountResponse.conteo.toString())
            binding.lblCountArtTitle.text=inventoryCountResponse.detailsCountModel.size.toString()
            binding.lblPendingCountArt.text=inventoryCountResponse.detailsCountModel.size.toString()
            when (inventoryCountResponse.estado) {
                TypeState.STAR.value -> {
                    binding.lblEstado.text="Pendiente"
                    binding.lblEstadoDescripcion.text="Conteo sin iniciar."
                }
                TypeState.START_NEW.value -> {
                    binding.lblEstado.text="Abandonado"
                    binding.lblEstadoDescripcion.text="Volver a comenzar el conteo."
                }
                TypeState.SENT.value -> {
                    binding.lblEstado.text="Enviado"
                    binding.lblEstadoDescripcion.text="Conteo enviado."
                }
            }
        }else{
            binding.rcConteo.visibility=View.GONE
        }
    }

    private fun delete() {
        showBina(TypeBina.DELETE.name,MessagesAbako.DELETE_THE_COUNT,"Si",true,true,"No")
    }

    /**
     * origin is a TypeBina name that decides what the positive button does; ERROR has no branch,
     * so that button only closes the dialog. With the defaults, the dialog has one "Aceptar"
     * button, no close control and no negative button.
     */
    private fun showBina(origin:String, msg:String,btnPositiveTitle:String="Aceptar",closeVisibility:Boolean=false,btnNegativeVisibility:Boolean=false, btnNegativeTile:String="") {
        val msgbox = MsgBoxOld()
        msgbox.alertDialogPositive(
            requireActivity(),
            msg,
            "Validación",
            btnNegativeVisibility = btnNegativeVisibility,
            closeVisibility = closeVisibility,
            btnPositiveTitle = btnPositiveTitle,
            btnNegativeTile = btnNegativeTile,
            listener = object : IAlertDialogPositiveListenerFocused() {
                // DELETE deletes without checking the id. SYNC deletes only when id > 0, then
                // reloads.
                override fun btnPositive() {
                    if (origin == TypeBina.DELETE.name) {
                        viewModel.deleteCount(inventoryCountResponse.id)
                    }else if(origin==TypeBina.SYNC.name){
                        if (inventoryCountResponse.id>0) {
                            viewModel.deleteCount(inventoryCountResponse.id)
                        }
                        viewModel.getInventoryCount()
                    }

                }
            }
        )

    }



}
