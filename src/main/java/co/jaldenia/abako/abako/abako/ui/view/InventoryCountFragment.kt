/*
 * Shows the current inventory count in a card and lets the user sync it, delete it or start
 * scanning. Button handlers and dialog callbacks call InventoryCountViewModel, which publishes
 * InventoryCounModel states on responseViewModel. The observer renders those states and keeps the
 * latest response in inventoryCountResponse, and the handlers read its id and count number from
 * there. The view model is only assigned in onViewCreated, so every handler and the
 * activity-result callback depend on that having run. Coming back from ScannerActivity reloads the
 * locally stored count.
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
import co.jaldenia.abako.abako.abako.ui.viewmodel.InventoryCounModel
import co.jaldenia.abako.abako.abako.ui.viewmodel.InventoryCountViewModel
import co.jaldenia.abako.abako.databinding.FragmentInventoryCountBinding
import co.jaldenia.abako.abako.mvvm.showError.ShowErrorDialog
import co.jaldenia.abako.abako.utils.IAlertDialogPositiveListenerFocused
import co.jaldenia.abako.abako.utils.MsgBoxOld

import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.abako.utilAbako.MessagesAbako

@AndroidEntryPoint(BaseAbakoFragment::class)
class InventoryCountFragment : Hilt_InventoryCountFragment() {

    private lateinit var binding: FragmentInventoryCountBinding

    /**
     * This is assigned in onViewCreated, and the result callback and the dialog listener read it.
     * Reading a lateinit property before assignment throws.
     */
    lateinit var viewModel : InventoryCountViewModel

    /**
     * This is replaced on each ListInventoryCount state by updateCountAdapter. The handlers read
     * its id and conteo.
     */
    var inventoryCountResponse = InventoryCountResponse()

    /**
     * This is registered when the fragment is constructed, because the Activity Result API
     * requires registration before the fragment starts. The result code and data are ignored, and
     * the local count is reloaded whatever the outcome.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){ result ->
            viewModel.getInventoryCountLocal()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInventoryCountBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[InventoryCountViewModel::class.java]
        viewModel.getInventoryCount()

        // This deletes the stored count only when its id is positive, then requests the count
        // again.
        binding.btnSync.setOnClickListener {
            if (inventoryCountResponse.id > 0){
                viewModel.deleteCount(inventoryCountResponse.id)
            }
            viewModel.getInventoryCount()
        }

        binding.btnDelete.setOnClickListener {
            delete()
        }

        binding.btnbina.setOnClickListener {
            showBina(
                origin = TypeBina.SYNC.name, msg = MessagesAbako.COUNT_SYNC,
                btnPositiveTitle = "Sincronizar", closeVisibility = true
            )
        }

        // This sends the count number under the TypeCount.CONUNT key and false under the RECONUNT
        // key.
        binding.btnStart.setOnClickListener {
            val intent = Intent(requireContext(), ScannerActivity::class.java)
            intent.putExtra(TypeCount.CONUNT.value, inventoryCountResponse.conteo)
            intent.putExtra(TypeCount.RECONUNT.value, false)
            resultLauncher.launch(intent)
        }

        viewModel.responseViewModel.observe(viewLifecycleOwner){
            // Every state first hides the progress bar, so only OnLoanding leaves it visible. Any
            // state not listed falls to the empty branch.
            hideProgressBar()
            when(it){
                is InventoryCounModel.ListInventoryCount -> {
                    updateCountAdapter(it.inventoryCountResponse)
                }
                is InventoryCounModel.OnListError -> {
                    showListError(it.listError)
                }

                is InventoryCounModel.OnLoanding -> {
                    showProgressBar()
                }

                is InventoryCounModel.OnError -> {
                    showError(it.onError)
                }

                is InventoryCounModel.OnLocal ->{
                    onLocal()
                }

                else -> {}
            }
        }
    }

    private fun showError(error: String) {
        showBina(origin = TypeBina.ERROR.name, msg = error )
    }

    private fun onLocal() {
        viewModel.getInventoryCountLocal()
    }

    /**
     * This builds the dialog over the activity and sets its errors list before calling its
     * onCreateView.
     */
    private fun showListError(error: ArrayList<String>) {
        ShowErrorDialog(
            requireActivity(),
            title = MessagesAbako.NOT_DEFINED_EAN
        ).apply {
            errors = error
            onCreateView()
        }
    }

    /**
     * This stores the response, then fills the card only if the response has detail rows. With an
     * empty list, the card is hidden and the labels keep their old text. The title label and the
     * pending label both get the row count, so 12 rows shows 12 and 12. The LOCAL state is the
     * exception: it sets pending to 0 and renames the start button. An estado that matches none of
     * the four TypeState values leaves the status labels unchanged.
     */
    private fun updateCountAdapter(inventoryCountResponse: InventoryCountResponse) {
        this.inventoryCountResponse = inventoryCountResponse
        if (inventoryCountResponse.detailsCountModel.isNotEmpty()){
            binding.rcConteo.visibility = View.VISIBLE
            binding.lblAgencia.text = inventoryCountResponse.agencia
            binding.lblFecha.text = inventoryCountResponse.fecha
            binding.lblConteo.text = getString(R.string.conteo_n_, inventoryCountResponse.conteo.toString())
            binding.lblCountArtTitle.text = inventoryCountResponse.detailsCountModel.size.toString()
            binding.lblPendingCountArt.text = inventoryCountResponse.detailsCountModel.size.toString()
            val estado = inventoryCountResponse.estado
            when {
                estado == TypeState.STAR.value -> {
                    binding.lblEstado.text  = "Pendiente"
                    binding.lblEstadoDescripcion.text  = "Conteo sin iniciar."
                }
                estado == TypeState.START_NEW.value -> {
                    binding.lblEstado.text  = "Abandonado"
                    binding.lblEstadoDescripcion.text  = "Volver a comenzar el conteo."
                }
                estado == TypeState.SENT.value -> {
                    binding.lblEstado.text  = "Enviado"
                    binding.lblEstadoDescripcion.text  = "Conteo enviado."
                }
                estado == TypeState.LOCAL.value -> {
                    binding.lblEstado.text  = "Pendiente de envio"
                    binding.lblEstadoDescripcion.text  = "Volver a enviar el coteo."
                    binding.btnStart.text = "Reenviar conteo"
                    binding.lblPendingCountArt.text = "0"
                }
            }

        }else binding.rcConteo.visibility = View.GONE
    }


    private fun delete(){
        showBina(
            origin = TypeBina.DELETE.name, msg = MessagesAbako.DELETE_THE_COUNT,
            btnPositiveTitle = "Si", closeVisibility = true,
            btnNegativeVisibility = true, btnNegativeTile = "No"
        )
    }

    /**
     * This shows a MsgBoxOld dialog titled "Validación". The origin is a TypeBina name, and it
     * decides what the positive button does.
     */
    private fun showBina(
        origin: String, msg: String, btnPositiveTitle: String = "Aceptar",
        closeVisibility: Boolean = false, btnNegativeVisibility: Boolean = false,
        btnNegativeTile: String = ""
    ){
        MsgBoxOld().alertDialogPositive(
            requireActivity(), msg, "Validación",
            btnNegativeVisibility = btnNegativeVisibility,
            closeVisibility = closeVisibility,
            btnPositiveTitle = btnPositiveTitle,
            btnNegativeTile = btnNegativeTile,
            listener = object : IAlertDialogPositiveListenerFocused() {
                // DELETE deletes the current id with no id check. SYNC repeats the sync button's
                // logic. Any other origin, such as ERROR, does nothing here.
                override fun btnPositive() {
                    if (origin == TypeBina.DELETE.name){
                        viewModel.deleteCount(inventoryCountResponse.id)
                    }else if (origin == TypeBina.SYNC.name){
                        if (inventoryCountResponse.id > 0){
                            viewModel.deleteCount(inventoryCountResponse.id)
                        }
                        viewModel.getInventoryCount()
                    }
                }
            }
        )
    }
}
