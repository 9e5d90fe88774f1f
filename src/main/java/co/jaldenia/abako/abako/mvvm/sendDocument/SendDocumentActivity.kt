/*
 * Lists the locally stored documents that are still pending, lets the user tick some or all of
 * them, and sends the ticked ones through DocumentVM. Two view models work together here:
 * DocumentVM emits request models that the activity forwards to OrdersViewModel, and
 * OrdersViewModel's responses are handed back to DocumentVM. DocumentVM's LiveData (documents_2,
 * error_2, warning_2, cancelDoc, isLoading, buttonLoader) drive the list, the total, the send
 * button, the progress bar and the dialogs. Row actions from InfoPedidoAdapter come back through
 * onClick. After a cancellation or a successful send, goToHome returns to GeneralActivity.
 */
package co.jaldenia.abako.abako.mvvm.sendDocument

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.base.BaseActivity
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.mvvm.document.DocumentActivity
import co.jaldenia.abako.abako.mvvm.document.DocumentVM
import co.jaldenia.abako.abako.mvvm.infoDocuments.adapter.InfoPedidoAdapter
import co.jaldenia.abako.abako.mvvm.showError.ShowErrorDialog
import co.jaldenia.abako.abako.utils.FlagDito
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.validDateTimeNow

class SendDocumentActivity : BaseActivity(), IOnClickListener {

    /**
     * Comes from the "menuId" extra and is 0 when the extra is missing; goToHome passes it back
     * unchanged to GeneralActivity.
     */
    private var idMenuSelected = 0
    private lateinit var ordersViewModel: OrdersViewModel

    lateinit var viewModel: DocumentVM

    /**
     * Built lazily on first use, which is either the RecyclerView setup or the select-all handler,
     * so both share this single instance.
     */
    private val adapter: InfoPedidoAdapter by lazy { InfoPedidoAdapter(this, true, 1, false) }


    override fun getLayout(): Int = R.layout.fragment_info_send_pedidos


    /**
     * Registered as a field initializer so it exists before the activity starts. Whatever result
     * DocumentActivity returns is ignored, and the pending list is simply reloaded so that edits
     * show up.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.loadPending()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById(R.id.toolbar))
        ordersViewModel = ViewModelProvider(this)[OrdersViewModel::class.java]
        viewModel = ViewModelProvider(this)[DocumentVM::class.java]

        // Set before initVew so that the initial load already sees the pending-only flag.
        viewModel.isOnlyPending = true
        viewModel.initVew()
        title = getString(R.string.enviar_documentos_pendientes)
        findViewById<ConstraintLayout>(R.id.layout_info).setBackgroundColor(ContextCompat.getColor(this, R.color.color_gris))

        idMenuSelected = intent.getIntExtra("menuId", 0)
        // Runs before any observer is attached, so it only sees documents that documents_2 already
        // holds at this moment.
        verifyError()

        // This bridges the two view models: DocumentVM builds the mercaderista and remision
        // requests and OrdersViewModel sends them. The observers below feed each response back
        // into DocumentVM.
        viewModel.mercaderistaRequestModel().observe(this) {
            ordersViewModel.setMercaderista(it)
        }
        viewModel.remisionRequestModel().observe(this) {
            ordersViewModel.setRemision(it)
        }

        ordersViewModel.remisionResponseModel.observe(this) {
            viewModel.remisnonResponse(it)
        }

        ordersViewModel.ingresoInventarioRespuesta.observe(this) {
            // The success dialog waits for the inventory the server has taken.
            if (it.apiStatus.code == 200 && it.mensaje.msgId == 1) App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused() {
                override fun btnPositive() {

                }

                override fun btnNegative() {

                }

                override fun btnNeutral() {

                }
            }, "Inventario ha sido enviado con éxito.", "Validación", false, false, false, false, "Aceptar")
            // Runs for every inventory response, successful or not, so DocumentVM also receives
            // failures; only the dialog above depends on code 200 and msgId 1.
            viewModel.inventarioResponse(it)
        }
        // The response goes to DocumentVM first; after that, a null estado throws a
        // NullPointerException on the force-unwrap.
        ordersViewModel.invoiceF000ResponseModel.observe(this) { response ->
            viewModel.sendResponseF000(response)
            val estado = response.estado!!
            if (estado.isNotEmpty()) {
                val msgId = response.estado!![0].msgId
            }
        }
        ordersViewModel.invoiceF001ResponseModel.observe(this) { response ->
            viewModel.sendResponseF001(response)
            val idPedido: Double = response.idPedido!!
        }
        // Copies the master checkbox state onto every loaded document, writes it back into the
        // same list by index and refreshes only that row. Because the list is changed in place and
        // no new value is posted, the documents_2 observer (and so the total) does not run again.
        findViewById<CheckBox>(R.id.cb_todos).setOnClickListener {
            viewModel.documents_2.value?.forEachIndexed { index, pedidoRequest ->
                pedidoRequest.isChecked = findViewById<CheckBox>(R.id.cb_todos).isChecked
                viewModel.documents_2.value!!.set(index, pedidoRequest)
                adapter.refresh(pedidoRequest, index)
            }
        }

        findViewById<RecyclerView>(R.id.rcDocuments).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SendDocumentActivity.adapter
        }

        findViewById<TextView>(R.id.lbl_total).text = getString(R.string.total_, App.currencyFormat.format(0L))

        // The guards run in order: a valid date and time, no send while loading, and at least one
        // ticked document. Only then is the button hidden and the progress bar shown; buttonLoader
        // makes the button visible again later.
        findViewById<Button>(R.id.ButtonSendPending).setOnClickListener {
            if (!this.validDateTimeNow()) {
                return@setOnClickListener
            }
            if (viewModel.isLoading().value == true) {
                return@setOnClickListener
            } 
            val listSelected = viewModel.documents_2.value?.filter { it.isChecked }
            if (listSelected.isNullOrEmpty()) {
                App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {
                    }

                    override fun btnNeutral() {
                    }
                }, "Debe seleccionar al menos un documento para enviar", "Validación", true, false, false, false, "Aceptar")
                return@setOnClickListener
            }

            showProgressBar()
            findViewById<Button>(R.id.ButtonSendPending).visibility = View.GONE
            viewModel.sendDocumentsView()
        }

        // Any emission of buttonLoader, whatever its value, makes the send button visible again.
        viewModel.buttonLoader.observe(this) {
            findViewById<Button>(R.id.ButtonSendPending).visibility = View.VISIBLE
        }

        // Recomputes the total, the button state and the client names from the full list on each
        // emission. For example, vrTotal values 100, 50 and 30 with estado 0, 2 and 1 give a total
        // of 130. A null or empty list returns right after hiding progress, leaving the previous
        // total and button state unchanged.
        viewModel.documents_2.observe(this) { docs ->
            hideProgressBar()
            if (docs.isNullOrEmpty()) return@observe

            var enabledButton = false
            var total = 0.0
            docs.forEach {
                // Cancelled documents (state 2) are left out of the total
                if (it.estado != 2) {
                    total += it.vrTotal
                }
                // A single document with estado 0 and a tipoDoc other than 4 and 10 is enough to
                // show the button. Otherwise the button becomes INVISIBLE, which still keeps its
                // layout space.
                if (it.estado == 0 && it.tipoDoc != 4 && it.tipoDoc != 10) {
                    enabledButton = true
                }
                // When the view model's idEmp is 0, each document's client name is looked up from
                // local client data by the document's own idEmp; a client that is not found leaves
                // nombreCli null.
                if (viewModel.idEmp == 0) {
                    val cliente = ClienteDTO()
                        .getCliente(it.idEmp)
                    it.nombreCli = cliente?.nombreComun
                }
            }

            findViewById<Button>(R.id.ButtonSendPending).visibility =
                if (enabledButton) View.VISIBLE else View.INVISIBLE

            findViewById<TextView>(R.id.lbl_total).text =
                getString(R.string.total_, App.currencyFormat.format(total))

            adapter.onLoad(docs)
        }
        viewModel.isLoading().observe(this) {
            if (it) showProgressBar() else hideProgressBar()
        }
        // Only a true value shows the dialog, and accepting it leaves through goToHome.
        viewModel.cancelDoc.observe(this) {
            if (it)
                App.msgBoxOld.alertDialogDefault(this,
                    object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {
                            goToHome()
                        }

                        override fun btnNegative() {
                        }

                        override fun btnNeutral() {
                        }
                    }, "Documento anulado correctamente", "Validación", true, false, false, false, "Aceptar")
        }

        // A null or empty error text only hides the progress bar; any other text is shown in a
        // dialog.
        viewModel.error_2.observe(this) { errors ->
            hideProgressBar()
            if (errors.isNullOrEmpty()) return@observe
            App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused() {
                override fun btnPositive() {
                }

                override fun btnNegative() {
                }

                override fun btnNeutral() {
                }
            }, errors, "Validación", true, false, false, false, "Aceptar", "", "", true)
        }

        // The positive button branches on the message text. If it contains the success phrase, the
        // pending list is reloaded and the app goes home; any other warning just closes this
        // screen.
        viewModel.warning_2.observe(this) { message ->
            hideProgressBar()
            if (message.isNullOrEmpty()) return@observe

            Log.d("DialogWarning", "Mensaje recibido: $message")

            App.msgBoxOld.alertDialogDefault(
                this,
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                        if (message.contains("Documentos enviados correctamente")) {
                            viewModel.loadPending()
                            goToHome()
                        } else {
                            finish()
                        }
                    }

                    override fun btnNegative() {}

                    override fun btnNeutral() {}
                },
                message,
                "Validación",
                true,
                false,
                false,
                false,
                "Aceptar"
            )
        }
    }


    /**
     * Reads the stored "ITEM_PEDIDO_TIPO_KEY" flag and tells GeneralActivity whether it equals
     * FlagDito.FACTURACION, along with the original menu id. The call to finish removes this
     * screen from the back stack.
     */
    fun goToHome() {
        val tipoFlag = getFlagBase("ITEM_PEDIDO_TIPO_KEY")

        startActivity(
            Intent(this, GeneralActivity::class.java)
                .putExtra("menuId", idMenuSelected)
                .putExtra("isFacturacion", tipoFlag == FlagDito.FACTURACION)
        )
        finish()
    }

    // Deletes documents whose stored errors report that they were already generated
    private fun verifyError() {
        val allPedidos = viewModel.documents_2.value
        // Each error entry containing the text triggers its own deleteDocumentMenu call, so a
        // document with two matching entries is deleted twice.
        allPedidos?.forEach { documento ->
            val erroresDocument = DocumentDTO().getErrors(documento.id)
            if (erroresDocument.isNotEmpty()) {
                for (i in erroresDocument) {
                    if (i.contains("Se Genero")) {
                        DocumentDTO().deleteDocumentMenu(documento.id)
                    }
                }
            }
        }
    }

    /**
     * "refresh" is handled before the type check, so it works with any item; every other action
     * needs a PedidoRequest.
     */
    override fun <T> onClick(item: T, type: String) {
        if (type == "refresh") viewModel.loadPending()
        if (item !is PedidoRequest) return
        when (type) {
            "edit" -> {
                // Looks up the client's price list id from local client data; a value of zero or
                // less shows the sync warning dialog.
                val idLp = ClienteDTO().getIdLp(item.idEmp)
                if (idLp <= 0) App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {
                    }

                    override fun btnNeutral() {
                    }
                }, "No se encontró la lista de precios del cliente.\nSincronice datos de manera general", "Validación", true, false, false, false, "Aceptar")
                // Launched through resultLauncher so that returning reloads the pending list; the
                // editor receives the client id, the price list id and the document id.
                resultLauncher.launch(Intent(this@SendDocumentActivity, DocumentActivity::class.java).apply {
                    putExtra("idEmp", item.idEmp)
                    putExtra("idLp", idLp)
                    putExtra("idDocument", item.id)
                })
            }

            "error" -> {
                ShowErrorDialog(this, item.id).onCreateView()
            }

            "anular" -> {
                // The checks run in order: tipoDoc 2 is refused, an estado of 2 is refused as
                // already cancelled, and otherwise a Yes/No confirmation appears. Only Yes calls
                // updateState, whose outcome arrives through cancelDoc; a null rfv throws at that
                // point.
                if (item.tipoDoc == 2) {
                    App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {

                        }

                        override fun btnNegative() {

                        }

                        override fun btnNeutral() {

                        }
                    }, "Las facturas no se pueden anular", "Validación", true, false, false, false, "Aceptar")
                    return
                }

                if (item.estado == 2) {
                    App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {

                        }

                        override fun btnNegative() {

                        }

                        override fun btnNeutral() {

                        }
                    }, "El documento ya se encuentra anulado", "Validación", true, false, false, false, "Aceptar")
                    return
                }

                App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                        viewModel.updateState(item.id, item.idDocument, item.rfv!!)
                    }

                    override fun btnNegative() {

                    }

                    override fun btnNeutral() {

                    }
                }, "Si anula el documento no podrá volver a cambiar el estado \nDesea hacerlo ?", "Validación", true, true, false, false, "Si", "No")
            }

            "refreshItem" -> {
                // Replaces the document with the matching id inside the current list in place; no
                // new value is posted, so the total and the adapter are not recomputed here.
                viewModel.documents_2.value?.forEachIndexed { idx, pedido ->
                    if (pedido.id == item.id) {
                        viewModel.documents_2.value!!.set(idx, item)
                    }
                }
            }
        }
    }
}
