/*
 * Shows a tabbed ViewPager2 for an invoice, a service or a note. It picks the pages and tab titles
 * from intent extras and from the averia flag that the view model loads. Extras are read in
 * onCreate and passed, with the averia value, into a DeliveryOrReturnAdapter that replaces the
 * default one built at construction. Between onStart and onStop, two coroutines collect the view
 * model's state and events. The dialog field is set by a ShowProgressDialog event and cleared by a
 * HideProgressDialog event or by any state that is no longer loading.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import co.jaldenia.abako.common.databinding.ActivityViewPagerBinding
import co.jaldenia.abako.common.utils.enabledHomeAsIndicator
import co.jaldenia.abako.common.utils.message.MessageBox
import co.jaldenia.abako.common.utils.message.MessageBoxListener
import co.jaldenia.abako.delivery.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity

/**
 * Extras key whose string value goes to the view model factory; when it is absent, an empty string
 * is passed instead.
 */
const val INVOICE_SYNC_KEY = "INVOICE_SYNC_KEY"
/**
 * Page index of the products tab in the invoice and service layouts; the note layout puts products
 * at index 0 instead, see NavigateToProducts.
 */
private const val POSITION_FRAGMENT_PRODUCTS = 1

/**
 * Hilt injects factory and messageBox through the generated base class during super.onCreate, so
 * neither may be used before that call.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DeliveryOrReturnActivity : Hilt_DeliveryOrReturnActivity() {

    @Inject
    lateinit var factory: DeliveryOrReturnViewModelAssistedFactory

    /**
     * The factory lambda runs only on the first access to viewModel, which happens in onCreate
     * after injection, so factory is set by then.
     */
    private val viewModel: DeliveryOrReturnViewModel by viewModels {
        val invoiceSync = intent.extras?.getString(INVOICE_SYNC_KEY) ?: ""
        factory.create(this, invoiceSync)
    }

    @Inject
    lateinit var messageBox: MessageBox

    private lateinit var binding: ActivityViewPagerBinding

    private lateinit var states: Job
    private lateinit var events: Job

    private var dialog: Dialog? = null

    /**
     * Reads the flag once, on first access; a missing extra gives false, which selects the invoice
     * layout unless isnota is set.
     */
    val isService by lazy {
        intent.extras?.getBoolean("isService") ?: false
    }

    /**
     * Copied from the ISNOTA extra in onCreate; it wins over isService when the layout is chosen,
     * and it changes what accept buttons and product navigation do.
     */
    private var isnota = false

    private var numeroFactura = "0"
    private var idExterno = 0
    private var idPedido = 0

    val idEmpresa by lazy {
        intent.extras?.getInt("idEmpresa") ?: 0 // Aquí recuperas los datos
    }

    /**
     * Placeholder adapter so the field always holds a value; the averia observer replaces it, and
     * the event handlers call notifyDataSetChanged on whichever adapter is current.
     */
    private var adapter:DeliveryOrReturnAdapter = DeliveryOrReturnAdapter(this, false, false, "0", 0, 0, false)

    /**
     * Metodo onCreated de inicio de la pantalla
     *
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isnota = intent.extras?.getBoolean("ISNOTA") ?: false
        numeroFactura = intent.extras?.getString("NUMEROFACTURA") ?: "0"
        idExterno = intent.extras?.getInt("IDEXTERNO") ?: 0
        idPedido = intent.extras?.getInt("IDPEDIDO") ?: 0

        // Only a true value is pushed, so the view model keeps its own default when the extra is
        // missing.
        if(isnota) viewModel.setNota(true)

        title = if (isService) getString(R.string.services) else getString(R.string.invoices)
        binding = ActivityViewPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.customAppBar.toolbarMain)

        // Starts loading the averia setting; the pages below are not built until getIsaveria
        // emits.
        viewModel.fetchConfigurationAveria()

        // Pages and tabs are built only once this LiveData delivers a value, so the pager stays
        // empty until then.
        viewModel.getIsaveria().observe(this, { isAveria ->

            if(isnota) {

                // Note layout: position 0 is titled products and every other position notes.
                adapter = DeliveryOrReturnAdapter(this, isAveria, isnota, numeroFactura, idExterno, idPedido, isService)
                binding.viewPagerNew.adapter = adapter

                TabLayoutMediator(binding.tabLayoutCustom, binding.viewPagerNew) { tab, position ->
                    tab.text =
                        if (position == 0) getString(R.string.products) else getString(R.string.notes)
                }.attach()

            } else  if(isService) {
                adapter = DeliveryOrReturnAdapter(this, isAveria, isnota, numeroFactura, idExterno, idPedido, isService)
                binding.viewPagerNew.adapter = adapter

                // Service layout: position 1 is titled Servicios and every other position
                // information.
                TabLayoutMediator(binding.tabLayoutCustom, binding.viewPagerNew) { tab, position ->
                    tab.text = if (position == 1) "Servicios" else getString(R.string.information)
                }.attach()
            } else {

                adapter = DeliveryOrReturnAdapter(this, isAveria, isnota, numeroFactura, idExterno, idPedido, isService)
                binding.viewPagerNew.adapter = adapter

                // Invoice layout: 0 is information, 1 products, 2 notes, and any later position
                // information again.
                TabLayoutMediator(binding.tabLayoutCustom, binding.viewPagerNew) { tab, position ->
                    tab.text = if (position == 1) getString(R.string.products) else
                        if(position == 2) getString(R.string.notes) else getString(R.string.information)
                }.attach()
            }
            binding.tabLayoutCustom.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Manejar cuando se selecciona un tab
                    Log.d("TabLayout", "Selected tab: ${tab.position}")

                    // For example, in service mode tapping the Servicios tab (position 1) asks the
                    // view model for the check-in of idEmpresa as a Double; the answer comes back
                    // through checkInModel below.
                    if(isService) {
                        if(tab.position == 1) {
                            viewModel.getCheckIn(idEmpresa.toDouble())
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Manejar cuando se vuelve a seleccionar el mismo tab (opcional)
                    Log.d("TabLayout", "Reselected tab: ${tab.position}")
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Manejar cuando se deselecciona un tab (opcional)
                }
            })

            // A false value means the check-in is missing, so the pager goes back to page 0 and
            // the user cannot stay on the services tab.
            viewModel.checkInModel.observe(this, { model ->
                if(!model) {
                    Toast.makeText(this, "Check In Obligatorio", Toast.LENGTH_SHORT).show()
                    binding.viewPagerNew.setCurrentItem(0, false)
                }
            })

            this.enabledHomeAsIndicator()

        })

    }

    /**
     * Metodo para iniciar el consumo de la coroutine de State y events
     *
     */
    override fun onStart() {
        super.onStart()
        // Each onStart launches fresh collectors and onStop cancels them, so events are handled
        // only while the activity is visible and no collector is duplicated after a restart.
        handlerState()
        handlerEvent()
    }

    /**
     * Metodo para cancelar el consumo de la coroutine de State y events
     *
     */
    override fun onStop() {
        super.onStop()
        // onStart always runs before onStop, so both jobs are initialized by the time they are
        // cancelled here.
        states.cancel()
        events.cancel()
    }

    /**
     * metodo para capturar siempre el ultimo state de la ui
     *
     */
    private fun handlerState() {
        states = lifecycleScope.launch {
            viewModel.state.collectIndexed { _, state ->
                if (state.invoiceSync != null) {
                    title =
                        getString(R.string.number_invoice_, state.invoiceSync.consecutive.toString())
                }

                // Any non-loading state closes a progress dialog opened by a ShowProgressDialog
                // event, so a missed HideProgressDialog does not leave it on screen.
                if (!state.isLoading) {
                    if (dialog != null) {
                        dialog?.let { messageBox.dismissDialog(it) }
                        dialog = null
                    }
                }
            }
        }
    }

    /**
     * metodo para capturar siempre el ultimo event
     */
    private fun handlerEvent() {
        events = lifecycleScope.launch {
            viewModel.events.collectIndexed { _, event ->
                when (event) {
                    is DeliveryOrReturnEvent.ShowToast -> {
                        messageBox.showToast(this@DeliveryOrReturnActivity, event.msg)
                    }
                    is DeliveryOrReturnEvent.ShowMessage -> {
                        messageBox.showMessage(
                            context = this@DeliveryOrReturnActivity,
                            text = event.message,
                            title = event.title,
                            icon = event.icon,
                            isVisibleCancel = event.isVisibleCancel,
                            listener = object : MessageBoxListener() {
                                // Outside note mode, accepting always closes the screen; in note
                                // mode it closes only when the event sets isFinish.
                                override fun btnAccept() {
                                    super.btnAccept()

                                    if(!isnota) {
                                        finish()
                                    }

                                    if (event.isFinish) {
                                        finish()
                                    }
                                }
                            }
                        )
                    }
                    is DeliveryOrReturnEvent.NavigationViewPager -> {
                        messageBox.showMessage(
                            context = this@DeliveryOrReturnActivity,
                            text = event.message,
                            title = event.title,
                            listener = object : MessageBoxListener() {
                                override fun btnAccept() {
                                    // Outside note mode, the pager jumps to the requested page and
                                    // the adapter is told to rebind its pages; in note mode,
                                    // accepting just closes the screen.
                                    if(!isnota) {
                                        // Without the smooth scroll: rebinding the pages while it runs throws in ViewPager2.
                                        binding.viewPagerNew.setCurrentItem(event.positionFragmentToNavigate, false)
                                        adapter.notifyDataSetChanged()
                                    } else {
                                        finish()
                                    }
                                }
                            }
                        )
                    }
                    is DeliveryOrReturnEvent.NavigateToProducts -> {
                        // Products sit at index 0 in the note layout and at
                        // POSITION_FRAGMENT_PRODUCTS otherwise, so an invoice jumps to page 1 and
                        // a note to page 0.
                        binding.viewPagerNew.setCurrentItem(if (isnota) 0 else POSITION_FRAGMENT_PRODUCTS, false)
                        adapter.notifyDataSetChanged()
                    }
                    is DeliveryOrReturnEvent.ShowProgressDialog -> {
                        // Keeps the dialog so that HideProgressDialog or a later non-loading state
                        // can dismiss it.
                        dialog = messageBox.showDialog(this@DeliveryOrReturnActivity, event.text)
                    }
                    is DeliveryOrReturnEvent.HideProgressDialog -> {
                        dialog?.let { messageBox.dismissDialog(it) }
                        dialog = null
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Metodo para capturar el evento del boton home de la barra
     *
     * @param item MenuItem
     * @return Boolean
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow closes the screen, and the super result is still returned.
        if (android.R.id.home == item.itemId) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
