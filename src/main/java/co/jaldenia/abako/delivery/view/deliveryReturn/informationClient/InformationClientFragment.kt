/*
 * Shows a client's details for a delivery or return: name, identification and code labels, a map
 * marker at the invoice's coordinates, and a list of information items, plus one action button
 * whose job depends on the host activity's isService flag. Data comes from the activity-scoped
 * DeliveryOrReturnViewModel through LiveData observers and through state and event flows that are
 * collected only between onStart and onStop. The map arrives asynchronously, so an invoice that
 * lands first is parked in pendingInvoice and placed once onMapReady runs. Each fragment lifecycle
 * callback is forwarded to the embedded MapView.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.informationClient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import co.jaldenia.abako.common.databinding.FragmentInformationClientBinding
import co.jaldenia.abako.common.utils.IOnClickListener
import co.jaldenia.abako.common.utils.addDividerItem
import co.jaldenia.abako.common.utils.MAPS_ZOOM_DEFAULT
import co.jaldenia.abako.common.utils.firstToUpperCase
import co.jaldenia.abako.common.utils.message.MessageBox
import co.jaldenia.abako.common.utils.message.MessageBoxListener
import co.jaldenia.abako.common.utils.setEnabledMyLocation
import co.jaldenia.abako.common.view.contactOptionDialog.ContactOptionDialog
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.domain.data.InformationView
import co.jaldenia.abako.delivery.domain.data.QueryInvoice
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnActivity
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnEvent
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnViewModel
import co.jaldenia.abako.delivery.view.deliveryReturn.informationClient.adapter.viewHolders.InformationViewAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class InformationClientFragment : Hilt_InformationClientFragment(), OnMapReadyCallback,
    IOnClickListener<InformationView> {

    /**
     * Assigned in onStart by handlerState and handlerEvent and cancelled in onStop, so onStart
     * must run before onStop touches them.
     */
    private lateinit var states: Job
    private lateinit var events: Job
    /**
     * Every access goes through ?., so view work that runs without a view is skipped instead of
     * throwing.
     */
    private var binding: FragmentInformationClientBinding? = null
    /**
     * Set only in onMapReady; setPositionMap checks isInitialized before using it.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Holds the most recent invoice received before the map was ready; a later one overwrites an
     * earlier one.
     */
    private var pendingInvoice: QueryInvoice? = null
    /**
     * Gets this fragment as its click listener, so item clicks reach onClick and then the view
     * model.
     */
    val adapter = InformationViewAdapter(this)
    /**
     * Shared with the host activity and any other fragment that uses activityViewModels on it.
     */
    private val viewModel: DeliveryOrReturnViewModel by activityViewModels()

    @Inject
    lateinit var messageBox: MessageBox

    companion object {
        fun newInstance(): InformationClientFragment {
            return InformationClientFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInformationClientBinding.inflate(inflater, container, false)
        // The MapView needs onCreate forwarded before use; getMapAsync later calls onMapReady on
        // this fragment.
        binding?.googleMaps?.onCreate(savedInstanceState)
        binding?.googleMaps?.getMapAsync(this)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the host to be DeliveryOrReturnActivity, otherwise the cast throws.
        val isService = (requireActivity() as DeliveryOrReturnActivity).isService
        val idEmpresa = (requireActivity() as DeliveryOrReturnActivity).idEmpresa

        // Service mode loads the scheduled client and its check-in status; otherwise the invoice
        // is read from JSON.
        if (isService) {
            viewModel.fetchClienProgramacion(idEmpresa)
            viewModel.getCheckIn(idEmpresa.toDouble())
        } else {
            viewModel.fetchInvoiceFromJson()
        }

        // True means the client is already checked in, so the button offers Check Out.
        viewModel.checkInModel.observe(this) {
            if (it) {
                binding?.btnDelivered?.text = "Check Out"
            } else {
                binding?.btnDelivered?.text = "Check In"
            }
        }
        // Fills the labels from the client model; in invoice mode setInvoice fills them from the
        // invoice instead.
        viewModel.clienteModel.observe(this) {
            binding?.lblBusinessName?.text = it.rzScl.firstToUpperCase()
            binding?.lblIdentification?.text = getString(R.string.identification_, it.idnt)
            binding?.lblCode?.text = getString(R.string.cod_, it.cod)
        }

        binding?.btnDelivered?.setOnClickListener {

            if (isService) {
                val text = binding?.btnDelivered?.text

                // The label itself is the check-in state. On "Check Out", validCheckIn(false) runs
                // and the button hides. Otherwise validCheckIn(true) runs and the label flips at
                // once, without waiting for checkInModel.
                if (text == "Check Out") {
                    viewModel.validCheckIn(false,idEmpresa.toDouble())
                    binding?.btnDelivered?.visibility = View.GONE
                } else {
                    viewModel.validCheckIn(true,idEmpresa.toDouble())
                    binding?.btnDelivered?.text = "Check Out"

                }
            } else {
                // Delivery confirmation; only Accept triggers the pending credit note check.
                messageBox.showMessage(requireContext(),
                    R.string.message_delivery_confirm,
                    R.string.title_delivery_confirm,
                    R.drawable.ic_delivered,
                    true,
                    object : MessageBoxListener() {
                        override fun btnAccept() {
                            viewModel.validCreditNotePending()
                        }
                    })
            }
        }

        binding?.rvItemsInformation?.let {
            it.adapter = adapter
            it.addDividerItem()
        }
    }


    private fun handlerState() {
        // For each state, a non-null invoice refreshes the labels and the map. A non-empty list
        // reloads the adapter; an empty list leaves the previous items shown.
        states = lifecycleScope.launch {
            viewModel.state.collectIndexed { _, value ->
                value.invoiceSync?.let {
                    binding?.setInvoice(it)
                    setPositionMap(it)
                }
                if (value.clientInformationViews.isNotEmpty()) {

                    // Read here because the adapter renders items differently for service mode.
                    val isService =
                        (requireActivity() as DeliveryOrReturnActivity).isService

                    adapter.onLoad(value.clientInformationViews,isService)

                }
            }
        }
    }

    private fun handlerEvent() {
        events = lifecycleScope.launch {
            // Reacts to one-off events from the view model while the fragment is started.
            viewModel.events.collectIndexed { _, event ->
                when (event) {
                    is DeliveryOrReturnEvent.OpenDialogContact -> {
                        ContactOptionDialog.instance(event.jsonContactOptions)
                            .show(
                                requireActivity().supportFragmentManager,
                                "ContactOptionDialog"
                            )
                    }
                    is DeliveryOrReturnEvent.ShowMessageCreditNotePending -> {
                        // Accept clears the pending credit note; Cancel sends the user to the
                        // products screen.
                        messageBox.showMessage(requireContext(),
                            R.string.credit_note_pendiente,
                            R.string.credit_note_title,
                            isVisibleCancel = true,listener = object : MessageBoxListener() {
                                override fun btnAccept() {
                                    viewModel.cleanCreditNotePending()
                                }
                                override fun btnCancel() {
                                    viewModel.navigateToProducts()
                                }
                            })
                    }
                    is DeliveryOrReturnEvent.DisabledOptions->{
                        // Hides the action button when the view model disables options.
                        binding?.btnDelivered?.visibility=View.GONE
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * An extension on the binding so its label fields can be reached directly; it uses the same
     * string formats as the clienteModel observer.
     */
    fun FragmentInformationClientBinding.setInvoice(invoiceSync: QueryInvoice) {
        lblBusinessName.text = invoiceSync.clientName.firstToUpperCase()
        lblIdentification.text = getString(R.string.identification_, invoiceSync.clientIdentification)
        lblCode.text = getString(R.string.cod_, invoiceSync.clientCode)
    }

    fun setPositionMap(invoiceSync: QueryInvoice) {
        // The map is not ready yet: park the invoice and let onMapReady replay it.
        if (!::mMap.isInitialized) {
            pendingInvoice = invoiceSync
            return
        }
        val position = LatLng(invoiceSync.latitude, invoiceSync.longitude)
        // Each call adds a new marker and never removes earlier ones.
        mMap.addMarker(
            MarkerOptions()
                .position(position)
                .title(invoiceSync.clientName.firstToUpperCase())
                .snippet(invoiceSync.clientAddress.firstToUpperCase())
        )
        // Centres the camera on the client at MAPS_ZOOM_DEFAULT without animation.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, MAPS_ZOOM_DEFAULT)
        mMap.moveCamera(cameraUpdate)

    }

    override fun onStart() {
        super.onStart()
        binding?.googleMaps?.onStart()
        // Collectors restart on every onStart, which pairs with the cancellation in onStop.
        handlerState()
        handlerEvent()
    }

    override fun onResume() {
        super.onResume()
        binding?.googleMaps?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.googleMaps?.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding?.googleMaps?.onStop()
        // Stops collecting while the fragment is not visible, so no view updates happen after
        // stop.
        states.cancel()
        events.cancel()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.googleMaps?.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.googleMaps?.onDestroy()
    }

    override fun onMapReady(mMap: GoogleMap) {
        this.mMap = mMap
        mMap.setEnabledMyLocation(requireContext(), false)
        // Places any invoice that arrived before the map did, then clears it so it is not placed
        // again.
        pendingInvoice?.let { setPositionMap(it) }
        pendingInvoice = null
    }

    override fun onClick(item: InformationView) {
        // Item handling is left entirely to the view model.
        viewModel.onClick(item)
    }

}
