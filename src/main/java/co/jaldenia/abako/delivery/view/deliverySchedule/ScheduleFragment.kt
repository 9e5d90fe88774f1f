/*
 * Shows either a deliveries list or a programacion list, chosen by whether the host activity is in
 * service mode, which decides which fetch the view model runs. Between onStart and onStop the
 * fragment collects the view model's state. Each emission clears and refills whichever list is
 * non-empty and switches the two RecyclerViews' visibility. Tapping an item opens
 * ShowInvoiceActivity with the item's id and an isService flag, while popup menu entries on a
 * delivery open return or settlement dialogs. The binding exists only from onCreateView to
 * onDestroyView, so every view access goes through safe calls.
 */
package co.jaldenia.abako.delivery.view.deliverySchedule

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import co.jaldenia.abako.common.base.OnClickListener
import co.jaldenia.abako.common.utils.IPopPupClickListener
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.ProgramacionSync
import co.jaldenia.abako.delivery.databinding.FragmentScheduleBinding
import co.jaldenia.abako.delivery.domain.data.QueryDelivery
import co.jaldenia.abako.delivery.view.DeliveryMainActivity
import co.jaldenia.abako.delivery.view.deliverySchedule.adapter.ProgramcionAdapter
import co.jaldenia.abako.delivery.view.deliverySchedule.adapter.ScheduleAdapter
import co.jaldenia.abako.delivery.view.dialogReturnProduct.ReturnProductsDialog
import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.SettlementDialog
import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.SettlementOtherChangesType
import co.jaldenia.abako.delivery.view.showInvoice.ShowInvoiceActivity
import co.jaldenia.abako.delivery.view.showInvoice.ID_DELIVERY_KEY

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ScheduleFragment : Hilt_ScheduleFragment(), OnClickListener,
    IPopPupClickListener<QueryDelivery>,
    ProgramacionListener {

    /**
     * Set in onCreateView and nulled in onDestroyView so the fragment holds no views once they are
     * destroyed.
     */
    private var binding: FragmentScheduleBinding? = null
    /**
     * The collector job from handlerState. It is started in onStart and cancelled in onStop, so
     * state is applied only while the fragment is started.
     */
    private lateinit var states: Job

    private lateinit var viewModel: ScheduleViewModel

    /**
     * Used by both tap handlers to open ShowInvoiceActivity; the returned result is not read.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    /**
     * The fragment is passed twice: as the item click listener and as the popup menu listener.
     */
    private var adapter = ScheduleAdapter(this, this)
    private var adapterProgramacion = ProgramcionAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScheduleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // is alive.
        viewModel = ViewModelProvider(this)[ScheduleViewModel::class.java]
        binding?.rcProgramacion?.adapter = adapterProgramacion
        binding?.rcSchedule?.adapter = adapter

        // Requires the host to be DeliveryMainActivity; with any other host this cast throws
        // ClassCastException.
        val service = (requireActivity() as DeliveryMainActivity).isService
        if (service){
            (requireActivity() as DeliveryMainActivity).supportActionBar?.title="Programacion"
        }
        // Only one of the two fetches runs, so normally only one of the state lists gets filled.
        if (service) {
            viewModel.fetchProgramacionUseCase()
        } else {
            viewModel.fetchDeliveries()
        }

    }

    // Shows either the deliveries list or the schedule list, depending on what the state carries
    private fun handlerState() {
        states = lifecycleScope.launch {
            // The index from collectIndexed is ignored. Collection continues until the job is
            // cancelled.
            viewModel.state.collectIndexed { _, state ->
                adapter.onClear()
                // If both lists are non-empty, the programacion block runs second and its
                // visibility settings win. If both are empty, visibility is left unchanged.
                if (state.deliveries.isNotEmpty()) {
                    binding?.rcProgramacion?.visibility = View.GONE
                    binding?.rcSchedule?.visibility = View.VISIBLE
                    adapter.onClear()
                    binding?.rcSchedule?.adapter=adapter
                    adapter.onLoadSchedules(state.deliveries)
                }
                if (state.programacion.isNotEmpty()) {
                    binding?.rcProgramacion?.visibility = View.VISIBLE
                    binding?.rcSchedule?.visibility = View.GONE
                    adapterProgramacion.onClear()
                    binding?.rcProgramacion?.adapter=adapterProgramacion
                    adapterProgramacion.onLoadSchedules(state.programacion)

                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        handlerState()
    }

    override fun onStop() {
        super.onStop()
        // A fresh collector is launched on the next onStart.
        states.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun <T> onClick(t: T) {
        // Only QueryDelivery items react; the call differs from onClickProgramacion only in
        // passing isService as false.
        if (t is QueryDelivery) {
            resultLauncher.launch(
                Intent(requireContext(), ShowInvoiceActivity::class.java)
                    .putExtra(ID_DELIVERY_KEY, t.idDelivery)
                    .putExtra("isService", false))
        }
    }

    override fun onClick(t: QueryDelivery, menuItemId: Int) {
        // Menu ids other than these three are ignored. Each dialog is given the host activity and
        // the delivery id.
        when (menuItemId) {
            R.id.actionDischarge -> {
                ReturnProductsDialog.newInstance(t.idDelivery, requireActivity())
            }
            R.id.actionSettlement -> {
                SettlementDialog.newInstance(t.idDelivery, SettlementOtherChangesType.SETTLEMENT, requireActivity())
            }
            R.id.actionOtherCharges -> {
                SettlementDialog
                    .newInstance(t.idDelivery, SettlementOtherChangesType.OTHER_CHARGE, requireActivity())
            }
        }
    }

    /**
     * The sync record's id is sent under the same key used for delivery ids, with isService set to
     * true.
     */
    override fun onClickProgramacion(programacionSync: ProgramacionSync) {
        resultLauncher.launch(
            Intent(requireContext(), ShowInvoiceActivity::class.java)
                .putExtra(ID_DELIVERY_KEY, programacionSync.id)
                .putExtra("isService", true))
    }


}
