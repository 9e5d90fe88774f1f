/*
 * Screen that lists pending documents or novelties, lets the user tick rows, and sends the ticked
 * ones through EnvioPedidoPresenter. onCreate reads the "Tipo" and "Running" extras, builds the
 * presenter over OrdersViewModel and asks it for pending data. The presenter answers through
 * onLoadDocs or onLoadNovs, and reports each processed row through updateAdapter. Throughout, a
 * non-empty items list means document mode; otherwise itemsNov is used. The presenter is detached
 * in onStop and reattached in onRestart.
 */
package co.jaldenia.abako.abako.presentation.envioPedidoActivity.view

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.base.IOnClickListenerList
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.EnvioPedidoContract
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.adapter.EnvioPedidoAdapter
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.data.NovedadData
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.presenter.EnvioPedidoPresenter
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.updateNotifyAbako
import co.jaldenia.abako.abako.utils.validDateTimeNow

import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseActivityOld

/**
 * Hilt generates Hilt_EnvioPedidoActivityOld on top of BaseActivityOld, so this class extends the
 * generated parent rather than BaseActivityOld directly.
 */
@AndroidEntryPoint(BaseActivityOld::class)
class EnvioPedidoActivityOld : Hilt_EnvioPedidoActivityOld(), EnvioPedidoContract.View, IOnClickListenerList{
    private lateinit var ordersViewModel: OrdersViewModel
    private lateinit var presenter: EnvioPedidoPresenter
    private lateinit var adapter: EnvioPedidoAdapter
    /**
     * Rows in document mode; whether this list is empty decides the mode in the select-all box,
     * enviarDocumentos and valid.
     */
    private var items: MutableList<PedidoRequest> = ArrayList()
    /**
     * The subset sent by the last send, kept so updateAdapter can tell when all of them are
     * processed.
     */
    private var itemsSelect: MutableList<PedidoRequest> = ArrayList()
    private var itemsNov: MutableList<NovedadData> = ArrayList()
    /**
     * Equal to "Novedades" only in novelty mode; if the intent has no extras this is null, and
     * onCreate falls back to "Pedidos".
     */
    private var tipo: String? = ""
    /**
     * When true, onLoadDocs presses the send button itself once documents arrive.
     */
    private var isRunning: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbarSupport))
        ordersViewModel = ViewModelProvider(this).get(OrdersViewModel::class.java)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_24dp)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        tipo = this.intent.extras?.getString("Tipo", "Pedidos")
        isRunning = this.intent.extras?.getBoolean("Running", false)
        // For example, "Novedades" gives "Envio de Novedades", and any other value gives "Envio de
        // Documentos".
        setTitle("Envio de ${if (tipo == "Novedades") tipo else "Documentos"}")
        // Copies the select-all state onto every row of the active list, then reloads the adapter.
        // The adapter is assigned further down, but this lambda only runs on a click after
        // onCreate has finished.
        findViewById<CheckBox>(R.id.cbTodos).setOnClickListener {
            if (items.isNotEmpty()) {
                for (i: Int in items.indices) {
                    items[i].apply {
                        isChecked = findViewById<CheckBox>(R.id.cbTodos).isChecked
                    }
                }
                adapter.onLoadDocs(items)
            } else {
                for (i: Int in itemsNov.indices) {
                    itemsNov[i].apply {
                        isChecked = findViewById<CheckBox>(R.id.cbTodos).isChecked
                    }
                }
                adapter.onLoadNovs(itemsNov)
            }
        }
        findViewById<Button>(R.id.btnEnviar).setOnClickListener {
            enviarDocumentos()
        }
        presenter = EnvioPedidoPresenter(this, ordersViewModel)
        presenter.attachView(this)
        adapter = EnvioPedidoAdapter(this, this)
        findViewById<RecyclerView>(R.id.rcPedidos).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rcPedidos).adapter = adapter
        // Any type other than "Novedades" loads documents, so a null type loads the "Pedidos"
        // documents.
        if (tipo != "Novedades") {
            presenter.getPedidosPendientes(tipo ?: "Pedidos")
        } else {
            presenter.getNovedadesPendientes()
        }
    }

    private fun enviarDocumentos() {
        // Nothing is sent, and no alert is shown, while validDateTimeNow returns false.
        if (!validDateTimeNow()) { return }
        if (items.isNotEmpty()) {
            // Only ticked documents with estado 0 are sent. With three ticked rows of estado 0, 1
            // and 0, two are sent.
            itemsSelect = items.filter { it.isChecked && it.estado == 0 }.toMutableList()
            if (itemsSelect.isEmpty()) {
                App.msgBoxOld.alertDialogDefault(
                    this,
                    object: IAlertDialogListenerFocused() {
                        override fun btnPositive() { }
                        override fun btnNegative() { }
                        override fun btnNeutral() { }
                    },
                    "Debe seleccionar al menos 1 documento",
                        "Validación",
                        false, false, false,
                        false, "Aceptar", "", "",
                        false
                )
                return
            }
            presenter.sentPedidos(itemsSelect)
        } else {
            // Ticked novelties go out unless their estado is already 2, the value updateAdapter
            // treats as done.
            val selected = itemsNov.filter { it.isChecked && it.estado != 2 }
            if (selected.isEmpty()) {
                App.msgBoxOld.alertDialogDefault(
                    this,
                    object: IAlertDialogListenerFocused() {
                        override fun btnPositive() { }
                        override fun btnNegative() { }
                        override fun btnNeutral() { }
                    },
                    "Debe seleccionar al menos 1 novedad",
                    "Validación",
                    false, false, false,
                    false, "Aceptar", "", "",
                    false
                )
                return
            }
            presenter.sentNovedades(selected)
        }
    }

    override fun onLoadDocs(items: MutableList<PedidoRequest>) {
        // Loaded rows start ticked, as the select-all box below (and the legacy rows the presenter builds).
        this.items = items.onEach { it.isChecked = true }
        adapter.onLoadDocs(items)
        // An empty result leaves the select-all box as it was.
        if (items.isNotEmpty()) {
            findViewById<CheckBox>(R.id.cbTodos).isChecked = true
        }
        hideProgressBar()
        // performClick goes through enviarDocumentos, so the date check and the selection filter
        // still apply to the automatic send.
        if (isRunning == true) {
            findViewById<Button>(R.id.btnEnviar).performClick()
        }
    }

    /**
     * Unlike onLoadDocs, this never sends automatically, even when "Running" is set.
     */
    override fun onLoadNovs(items: MutableList<NovedadData>) {
        itemsNov = items.onEach { it.isChecked = true }
        adapter.onLoadNovs(items)
        if (items.isNotEmpty()) {
            findViewById<CheckBox>(R.id.cbTodos).isChecked = true
        }
        hideProgressBar()
    }

    /**
     * Replaces the row whose id matches the update. If no id matches, the adapter is still told to
     * update position 0.
     */
    override fun <T> updateAdapter(t: T) {
        if (t is PedidoRequest) {
            var posUpdate = 0
            items.forEachIndexed { index, item ->
                if (item.id == t.id) { items[index] = t; posUpdate = index }
            }
            adapter.onUpdateDocs(posUpdate, t)
            // Checks the last sent subset, not the whole list, before clearing the select-all box.
            if (itemsSelect.none { it.isChecked }) {
                findViewById<CheckBox>(R.id.cbTodos).isChecked = false
            }
            // The success alert comes once every document in the sent subset has isProcess set.
            // This depends on the presenter updating those same row objects.
            if (itemsSelect.all { it.isProcess }) {
                showAlertDialog("Todos los documentos se procesaron correctamente")
            }
        } else if (t is NovedadData) {
            var posUpdate = 0
            itemsNov.forEachIndexed { index, item ->
                if (item.id == t.id) { itemsNov[index] = t; posUpdate = index }
            }
            adapter.onUpdateNovs(posUpdate, t)
            if (itemsNov.none { it.isChecked }) {
                findViewById<CheckBox>(R.id.cbTodos).isChecked = false
            }
            // Every novelty in the list, not just the sent ones, must reach estado 2. Only then
            // does the alert appear, and its Aceptar button leaves the screen.
            if (itemsNov.all { it.estado == 2 }) {
                App.msgBoxOld.alertDialogDefault(
                    this,
                    object: IAlertDialogListenerFocused() {
                        override fun btnPositive() { this@EnvioPedidoActivityOld.onBackPressed() }
                        override fun btnNegative() { }
                        override fun btnNeutral() { }
                    },
                    "Todas las novedades se procesaron correctamente",
                    "Validación",
                    false, false, false,
                    false, "Aceptar", "", "",
                    false
                )
            }
        }
        if (App.isDevelopment) { updateNotifyAbako(true) }
    }

    /**
     * Pairs with onRestart: after the first stop, the view is reattached on return, while the
     * first attach happens in onCreate.
     */
    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun onRestart() {
        super.onRestart()
        presenter.attachView(this)
    }

    override fun getTipoSend(): String? {
        return tipo
    }

    /**
     * The adapter hands back the changed row. The position indexes the active list. Any
     * non-PedidoRequest value is cast to NovedadData, and the cast throws for any other type.
     */
    override fun <T> onClick(position: Int, t: T) {
        if (t is PedidoRequest) {
            items[position] = t
        } else {
            itemsNov[position] = t as NovedadData
        }
        valid()
    }

    /**
     * The select-all box is ticked only if no row in the active list is unticked. With four rows
     * and one unticked, value is true and the box clears.
     */
    private fun valid() {
        val value = if (items.isNotEmpty()) { items.any { !it.isChecked } }
        else { itemsNov.any { !it.isChecked } }
        findViewById<CheckBox>(R.id.cbTodos).isChecked = !value
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun getLayout(): Int { return R.layout.activity_envio_pedido }
}
