/*
 * The isService extra decides whether this screen lists a delivery's invoices or the clients of a
 * programación. It shows one of the two lists, loads it through the view model, and hides the map
 * button and route menu in service mode. Between onStart and onStop it collects view model state
 * into both adapters, and events into map launches or message dialogs. Tapping an item opens
 * DeliveryOrReturnActivity with the item serialized to JSON by Gson.
 */
package co.jaldenia.abako.delivery.view.showInvoice

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.jaldenia.abako.common.base.OnClickListener
import co.jaldenia.abako.common.utils.enabledHomeAsIndicator
import co.jaldenia.abako.common.utils.getLastLocation
import co.jaldenia.abako.common.utils.message.MessageBox
import co.jaldenia.abako.common.utils.message.MessageBoxListener
import co.jaldenia.abako.common.utils.onSearch
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.ClientProgramacionSync
import co.jaldenia.abako.delivery.databinding.ActivityShowInvoiceBinding
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnActivity
import co.jaldenia.abako.delivery.view.deliveryReturn.INVOICE_SYNC_KEY
import co.jaldenia.abako.delivery.view.map.MAP_LOCATIONS_KEY
import co.jaldenia.abako.delivery.view.map.MapsActivity
import co.jaldenia.abako.delivery.view.showInvoice.adapter.ProgramcionDetailAdapter
import co.jaldenia.abako.delivery.view.showInvoice.adapter.ShowInvoiceAdapter
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

/**
 * Intent extra key that callers use for the delivery id; when it is missing the id falls back to
 * 0.
 */
const val ID_DELIVERY_KEY = "ID_DELIVERY_KEY"

private const val ERROR_CAPTURE_MY_LOCATION_TITLE = "Error al capturar la ubicación del dispositivo"

/**
 * Facturas de una planilla de entrega o, con isService, clientes de una programación.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ShowInvoiceActivity : Hilt_ShowInvoiceActivity(), OnClickListener, ServicesListener {

    @Inject
    lateinit var messageBox: MessageBox

    private val viewModel: ShowInvoiceActivityViewModel by viewModels()

    private lateinit var binding: ActivityShowInvoiceBinding
    private lateinit var states: Job
    private lateinit var events: Job

    private val invoiceAdapter = ShowInvoiceAdapter(this)
    private val programacionAdapter = ProgramcionDetailAdapter(this)

    /**
     * Lazy, so the intent is read on first use inside onCreate, not when the activity is
     * constructed.
     */
    private val idDelivery by lazy { intent.extras?.getInt(ID_DELIVERY_KEY) ?: 0 }

    /**
     * The same literal key "isService" is also put on the intent sent to DeliveryOrReturnActivity.
     */
    private val isService by lazy { intent.extras?.getBoolean("isService") ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.customAppBar.toolbarMain)
        enabledHomeAsIndicator()
        title = if (isService) getString(R.string.services) else getString(R.string.invoices)

        binding.rcInvoice.layoutManager = LinearLayoutManager(this)
        binding.rcInvoice.adapter = invoiceAdapter
        binding.rcProgramacion.layoutManager = LinearLayoutManager(this)
        binding.rcProgramacion.adapter = programacionAdapter
        // Only one list is visible at a time, and the map button exists only for invoices.
        binding.rcInvoice.visibility = if (isService) View.GONE else View.VISIBLE
        binding.rcProgramacion.visibility = if (isService) View.VISIBLE else View.GONE
        binding.btnShowMap.visibility = if (isService) View.GONE else View.VISIBLE

        // The search reaches only filterInvoices, so in service mode typing a query does not
        // narrow the client list.
        binding.customAppBar.searchView.onSearch { query -> viewModel.filterInvoices(query) }
        binding.btnShowMap.setOnClickListener { viewModel.showMap() }

        // Exactly one of the two loads runs, chosen by the same flag that picked the visible list.
        if (isService) viewModel.fetchProgramcion(idDelivery) else viewModel.onLoadInvoices(idDelivery)
    }

    override fun onStart() {
        super.onStart()
        // The collectors start here and are cancelled in onStop, so no state or event is handled
        // while the screen is stopped. Each onStart creates new jobs.
        handlerState()
        handlerEvent()
    }

    override fun onStop() {
        super.onStop()
        // The lateinit jobs were always assigned in the preceding onStart, so cancelling them here
        // is valid.
        states.cancel()
        events.cancel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The route ordering menu is added only in invoice mode. Returning true still shows the
        // options menu, even when nothing was inflated.
        if (!isService) menuInflater.inflate(R.menu.show_invoice_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // The device location goes to orderRoute. If it can't be read, an error dialog shows
            // the helper's message.
            R.id.actionOrderRoute -> getLastLocation(
                onResult = { location -> viewModel.orderRoute(location) },
                onFailure = { message ->
                    messageBox.showMessage(this, message, ERROR_CAPTURE_MY_LOCATION_TITLE, R.drawable.ic_new_error)
                }
            )
        }
        // Returns the superclass result even after the home button calls finish.
        return super.onOptionsItemSelected(item)
    }

    private fun handlerState() {
        // Every state emission clears both adapters and reloads them in full from the new state.
        states = lifecycleScope.launch {
            viewModel.state.collectIndexed { _, state ->
                invoiceAdapter.onClear()
                invoiceAdapter.onLoadInvoices(state.invoices)
                programacionAdapter.onClear()
                // The state holds a read-only List, so a mutable copy is made for the adapter.
                programacionAdapter.onLoadSchedules(state.clientes.toMutableList())
            }
        }
    }

    private fun handlerEvent() {
        events = lifecycleScope.launch {
            viewModel.events.collectIndexed { _, event ->
                when (event) {
                    is ShowInvoiceEvent.ShowMap -> startActivity(
                        Intent(this@ShowInvoiceActivity, MapsActivity::class.java)
                            .putExtra(MAP_LOCATIONS_KEY, event.jsonMap)
                    )
                    is ShowInvoiceEvent.ShowMessage -> messageBox.showMessage(
                        context = this@ShowInvoiceActivity,
                        text = event.message,
                        title = event.title,
                        icon = event.icon,
                        listener = object : MessageBoxListener() {
                            override fun btnAccept() {
                                super.btnAccept()
                                // isFinish closes the screen only after the user accepts the
                                // dialog. Load errors in the view model set it to true.
                                if (event.isFinish) finish()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Factura tocada: abre la entrega o devolución con la factura como JSON.
     */
    override fun <T> onClick(t: T) {
        // The tapped item is serialized generically with Gson, and isService false marks it as an
        // invoice.
        startActivity(
            Intent(this, DeliveryOrReturnActivity::class.java)
                .putExtra(INVOICE_SYNC_KEY, Gson().toJson(t))
                .putExtra("isService", false)
        )
    }

    /**
     * Service clients also pass their idEmp under "idEmpresa", along with isService true.
     */
    override fun onClickListServices(clientProgramacionSync: ClientProgramacionSync) {
        startActivity(
            Intent(this, DeliveryOrReturnActivity::class.java)
                .putExtra(INVOICE_SYNC_KEY, Gson().toJson(clientProgramacionSync))
                .putExtra("isService", true)
                .putExtra("idEmpresa", clientProgramacionSync.idEmp)
        )
    }
}
