package co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn.sendDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import co.jaldenia.abako.apijitpack.data.model.request.DllItem
import co.jaldenia.abako.apijitpack.data.model.request.ServiciosRequest
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.ServiceView
import co.jaldenia.abako.delivery.databinding.DialogSendReturnBinding
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnActivity
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnEvent
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import javax.inject.Inject
import androidx.fragment.app.DialogFragment

/**
 * newInstance uses this tag to find an earlier copy, remove it, then show the new one.
 */
private const val DIALOG_TAG = "SendReturnDialog"

/**
 * Set as the field error on the reason input, both by the empty check in service mode and on the
 * view model's ReasonReturnIsRequired event.
 */
private const val ERROR_REASON_RETURN_IS_REQUIRED = "El motivo de devolución es requerido."

@AndroidEntryPoint(DialogFragment::class)
class SendReturnDialog(var listservicesview: List<ServiceView>? = null) : Hilt_SendReturnDialog() {

    @Inject
    lateinit var abakoSharePreferences: AbakoSharePreferences
    /**
     * activityViewModels gives the same instance the host activity holds, not one private to this
     * dialog.
     */
    private val viewModel: DeliveryOrReturnViewModel by activityViewModels()
    internal lateinit var binding: DialogSendReturnBinding

    /**
     * Jobs of the two collectors launched in onStart.
     */
    private var states: Job? = null
    private var events: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore) it has lost the services it was
        // given, so it closes.
        if (listservicesview == null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSendReturnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reasons arrive later through state, where handlerState puts them in the dropdown.
        viewModel.fetchReasonsSync()

        binding.layoutTitleBina.apply {
            // The host must be DeliveryOrReturnActivity, or this cast throws.
            if((requireActivity() as DeliveryOrReturnActivity).isService){
                lblTitle.text = "Detalle servicios"
            }else{
                lblTitle.text = getString(R.string.note_detail)
            }
            imgClose.setOnClickListener {
                dismiss()
            }
        }

        // Only the picked position reaches the view model, so text typed without picking an item
        // is not recorded there.
        binding.txtReasonReturn.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                viewModel.setReasonReturnIndex(position)
            }

        binding.btnAccept.setOnClickListener {
            val isService = (requireActivity() as DeliveryOrReturnActivity).isService
            val idEmpresa = (requireActivity() as DeliveryOrReturnActivity).idEmpresa
            // In return mode only the observation is passed; the reason travels through
            // setReasonReturnIndex, and a missing reason can only come back as a
            // ReasonReturnIsRequired event.
            if (!isService){
                val observation = binding.txtObservation.text?.toString() ?: ""
                viewModel.confirmReturn(observation)
            }else{
                // In service mode the typed text itself is the reason and must not be empty.
                val ediDetalle=binding.txtReasonReturn.text?.toString() ?: ""
                if(ediDetalle.isEmpty()){
                    binding.txtReasonReturn.error = ERROR_REASON_RETURN_IS_REQUIRED
                    return@setOnClickListener
                }

                // One detail line per service: " reason / service note / observation"
                val dlls = listservicesview!!.map {
                    DllItem(
                        it.idTipo,
                        " $ediDetalle / ${it.ediObservacion} / ${binding.txtObservation.text?.toString()}",
                        ""
                    )
                }.toMutableList()
                // The person id is read from the stored user at click time.
                val idPersona = abakoSharePreferences.getUser().idPersona
                viewModel.confirmReturnService(ServiciosRequest(idEmpresa, 1, idPersona, "", dlls))
            }

        }
        // Any emission, whatever its content, finishes the host activity and closes the dialog.
        viewModel.messageServiceResponse.observe(this){
            requireActivity().finish()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps no longer close it, so only the close icon, a
        // dismissDialog state or a service response does.
        isCancelable = false
        // The dialog window exists by onStart, so the full-width layout can be applied here.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        handlerState()
        handlerEvent()
    }

    private fun handlerState() {
        states = lifecycleScope.launch {
            viewModel.state.collectIndexed { _, state ->
                if (state.reasonsSync.isNotEmpty()) {
                    binding.txtReasonReturn.setAdapter(
                        ArrayAdapter(
                            requireContext(),
                            R.layout.dropdown_item,
                            state.reasonsSync
                        )
                    )
                }

                // The view model can close the dialog by setting this flag in its state.
                if (state.dismissDialog) {
                    dismiss()
                }
            }
        }
    }

    private fun handlerEvent() {
        events = lifecycleScope.launch {
            // Only ReasonReturnIsRequired is handled; every other event is ignored.
            viewModel.events.collectIndexed { _, event ->
                when (event) {
                    is DeliveryOrReturnEvent.ReasonReturnIsRequired -> {
                        binding.txtReasonReturn.error = ERROR_REASON_RETURN_IS_REQUIRED
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * The empty default keeps the list non-null, so onCreate does not dismiss; in service mode
         * it yields a request with no detail lines.
         */
        fun newInstance(activity: FragmentActivity, listservices: List<ServiceView> = emptyList()) {
            val ft = activity.supportFragmentManager.beginTransaction()
            val prev = activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG)
            // The old copy is removed in its own committed transaction before the new one is
            // shown.
            if (prev != null) {
                ft.remove(prev)
                ft.commit()
            }

            SendReturnDialog(listservices).show(activity.supportFragmentManager, DIALOG_TAG)
        }
    }
}
