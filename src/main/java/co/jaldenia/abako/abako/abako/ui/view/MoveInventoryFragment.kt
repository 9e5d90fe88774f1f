/*
 * Shows the stock of a chosen agency, lets the user change quantities to move, and sends the move
 * request. onActivityCreated asks the view model for agencies and wires the spinner, search field
 * and send button, then starts two collectors that run while the view is STARTED. Agencies in the
 * state fill the spinner. A spinner selection loads that agency's inventory, and the filtered list
 * is pushed into the adapter. Row actions come back through onClick to processQuantity, whose
 * RefreshAdapter events redraw single rows, and the success event shows a dialog that closes the
 * activity.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.ui.viewmodel.MoveInventoryViewModel
import co.jaldenia.abako.abako.adapters.bodega.moveinventory.MoveInventoryAdapter
import co.jaldenia.abako.abako.data.model.MoveInventoryView
import co.jaldenia.abako.abako.databinding.FragmentMoveInventoryBinding
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListenerOp
import co.jaldenia.abako.abako.mvp.interactions.OperationType
import co.jaldenia.abako.abako.mvp.models.configApp.AgenciaBody
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseAbakoFragment::class)
class MoveInventoryFragment : Hilt_MoveInventoryFragment(), IOnClickListenerOp<MoveInventoryView> {

    private lateinit var binding: FragmentMoveInventoryBinding
    private val viewModel: MoveInventoryViewModel by viewModels()
    /**
     * Built when the fragment is constructed with this fragment as its listener, so every row
     * action ends up in onClick below.
     */
    private val adapter = MoveInventoryAdapter(this)

    companion object {
        fun newInstance(): MoveInventoryFragment {
            return MoveInventoryFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is set here; all wiring in onActivityCreated reads it, so it must
        // run after this inflation.
        binding = FragmentMoveInventoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Requested before the collectors start; the spinner is filled only once the state reports
        // isLoadedAgency.
        viewModel.loadAgency()

        with(binding.rvChoseAgency) {
            layoutManager = LinearLayoutManager(requireActivity())
            setHasFixedSize(true)
        }
        binding.spnChoseAgency.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(a: AdapterView<*>?, v: View?, p: Int, id: Long) {
                    // Only the index is passed, so the view model must keep its agency list in the
                    // same order as the list given to chargeAndSelectAgency.
                    viewModel.loadInventory(p)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
        binding.svMoveInventory.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.filter(query)
                return true
            }

            // Filtering runs on submit, or when the field is cleared. Returning true here stops
            // the default handling of each keystroke.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText.isNullOrEmpty()) viewModel.filter(newText)
                return true
            }
        })
        binding.btnSend.apply { setOnClickListener { viewModel.sendMoveInventoryRequest() } }
        binding.rvChoseAgency.adapter = adapter

        handlerState()
        handleEvent()
    }

    private fun handlerState() {
        lifecycleScope.launch {
            // Collection is cancelled when the fragment stops and starts again from scratch on
            // each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    if (state.isLoadedAgency) {
                        // Every emission with isLoadedAgency builds and sets a fresh spinner
                        // adapter. Setting a new adapter can make the spinner select position 0
                        // again, which calls loadInventory once more.
                        chargeAndSelectAgency(state.agency)
                    }
                    if (state.loadedData) {
                        adapter.onLoad(state.filterList)
                    }
                    // Checked on every emission, so a warning left in the state is shown again
                    // with each later state until it is cleared.
                    if (state.warning.isNotEmpty()) {
                        showNewMessage(state.warning)
                    }
                    when {
                        // Progress visibility follows each emission: shown while isLoading is
                        // true, hidden otherwise.
                        state.isLoading -> showProgressBar()
                        else -> hideProgressBar()
                    }
                }
            }
        }
    }

    private fun handleEvent() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // One-off actions travel here apart from state, so a row refresh or dialog is
                // driven by a single event rather than by a lasting state field.
                viewModel.events.collect { event ->
                    when (event) {
                        is MoveInventoryViewModel.Event.RefreshAdapter -> adapter.onUpdate(
                            event.moveInventoryView,
                            event.position
                        )
                        is MoveInventoryViewModel.Event.RequestSendSuccess -> showNewMessage(
                            event.message,
                            isFinish = true
                        )
                        is MoveInventoryViewModel.Event.MaximumInventoryAlert -> showNewMessage("Cantidad superior al inventario disponible.")
                    }
                }
            }
        }
    }

    /**
     * ArrayAdapter shows each AgenciaBody through its toString.
     */
    private fun chargeAndSelectAgency(listAgency: List<AgenciaBody>) {
        val spinnerAdapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                listAgency
            )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spnChoseAgency.adapter = spinnerAdapter
    }

    private fun showNewMessage(message: String, isFinish: Boolean = false) {
        App.msgBoxOld.alertDialogDefault(
            requireContext(),
            object : IAlertDialogListenerFocused() {
                override fun btnPositive() {
                    // Only the RequestSendSuccess dialog passes isFinish = true, so only that
                    // dialog closes the activity when the positive button is pressed.
                    if (isFinish) requireActivity().finish()
                }

                override fun btnNegative() {}
                override fun btnNeutral() {}
            },
            message,
            "Validación",
            btnPositiveTitle = "Aceptar"
        )
    }

    /**
     * The adapter calls this with the row item, the operation and the entered text, and all three
     * go unchanged to the view model.
     */
    override fun onClick(
        t: MoveInventoryView,
        type: OperationType,
        text: String
    ) {
        viewModel.processQuantity(t, type, text)
    }
}
