/*
 * Shows a company's request history and lets the user open a request's detail or create a new one
 * through dialogs. On create it loads the history for idEmp from PqrsViewModel and rebuilds the
 * list each time pqrHistorialModel emits. Tapping a row asks the view model for that request's
 * detail, which opens in a detail dialog. The create button loads master data that fills and opens
 * dialogCrearPqr; that dialog can start a product search, whose chosen SKU goes to dialoArticulo,
 * and the article picked there flows back into dialogCrearPqr. When a create succeeds,
 * setCrearModel triggers a fresh history load.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.abako.data.model.request.GetDetalleSolicitudReques
import co.jaldenia.abako.abako.abako.data.model.respose.GetHistorialResponse
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.abako.ui.viewmodel.PqrsViewModel
import co.jaldenia.abako.abako.databinding.ActivityPqrsMainBinding
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.searchProduct.SelectProductDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class PqrsMainActivity : Hilt_PqrsMainActivity(), DetalleListener, CrearPrqListener, IOnClickListener{
    private lateinit var viewModel: PqrsViewModel
    private lateinit var binding: ActivityPqrsMainBinding
    private val ordersViewModel by viewModels<OrdersViewModel>()
    var dialogCrearPqr: DialogCrearPqr = DialogCrearPqr(this)
    var dialoArticulo: DialogPqrArticulo = DialogPqrArticulo()

    /**
     * This id and the two below are read once, on first use, from the launching intent's extras; a
     * missing key or missing extras gives 0.
     */
    private val idEmp: Int by lazy {
        intent.extras?.takeIf { it.containsKey("idEmp") }?.getInt("idEmp") ?: 0
    }

    private val idLp: Int by lazy {
        intent.extras?.takeIf { it.containsKey("idLp") }?.getInt("idLp") ?: 0
    }

    private val idDocument: Int by lazy {
        intent.extras?.takeIf { it.containsKey("idDocument") }?.getInt("idDocument") ?: 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPqrsMainBinding.inflate(layoutInflater )
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(PqrsViewModel::class.java)

        binding.btnBack.setOnClickListener {  finish() }
        // The first history load runs on every onCreate, for the idEmp passed in the extras.
        viewModel.getHistorial(idEmp)



        viewModel.pqrHistorialModel.observe(this){

            // The layout manager and adapter are replaced on each emission, so the list always
            // shows the latest lista in full.
            binding.rvHistoric.layoutManager = LinearLayoutManager(this@PqrsMainActivity)
            binding.rvHistoric.adapter = PqrsHistoricAdapter(it.lista, this)
        }


        binding.ButtonCrearPqr.setOnClickListener {
            viewModel.getMaestrosLocal()
        }


        binding.ButtonCrearPqr.setOnClickListener {
            viewModel.getMaestrosLocal()
        }

        // Each detail emission builds a new dialog from that response's soluciones.
        viewModel.prqDetalle.observe(this){
            val pqrDetalle = DialogDetellePqr(it.soluciones)
            pqrDetalle.show(supportFragmentManager,"DialogCrearPqr")
        }

        // Refresh the history once a request has been created
        viewModel.setCrearModel.observe(this){
            viewModel.getHistorial(idEmp)
        }

        // The create dialog is filled with the master data before it is shown, so it never opens
        // without that data.
        viewModel.dataMaestrosPqrModel.observe(this){
            dialogCrearPqr.upMaestros(it)
            dialogCrearPqr.show(supportFragmentManager, "DialogCrearPqr")
        }

        // An article picked in dialoArticulo is handed to the create dialog, and the article
        // dialog then closes.
        dialoArticulo.productPrq.observe(this) {
            dialogCrearPqr.setArticulo(it)
            dialoArticulo.dismiss()
        }

    }

    override fun <T> onClick(t: T, type: String) {
    }

    /**
     * Builds a GET request for the tapped row's id under the current company; the answer arrives
     * through prqDetalle.
     */
    override fun onClick(getHistorialResponse: GetHistorialResponse){
        var getDetalleSolicitudReques = GetDetalleSolicitudReques()
        getDetalleSolicitudReques.proceso = "GET"
        getDetalleSolicitudReques.idEmpresa = idEmp
        getDetalleSolicitudReques.id = getHistorialResponse.id.toInt()
        viewModel.getDetalleSolicitud(getDetalleSolicitudReques)

    }


    /**
     * Any collected articles are joined one per line into solicitud, overwriting what the dialog
     * set, and the list is cleared so they are not sent again with the next request.
     */
    override fun onClickCrear(getDetalleSolicitudReques: GetDetalleSolicitudReques) {
        getDetalleSolicitudReques.idEmpresa = idEmp

        if (dialogCrearPqr.listaArticulos.isNotEmpty()){
            getDetalleSolicitudReques.solicitud = dialogCrearPqr.listaArticulos.joinToString("\n")
            dialogCrearPqr.listaArticulos.clear()
        }

        viewModel.getPqrsDetalleSolicitud(getDetalleSolicitudReques)
    }

    override fun onClickArticulos() {
        searchProduct()
    }

    private fun searchProduct(){
        var dialog: SelectProductDialog? = null
        var budgetAdvisorEntity = BudgetAdvisorEntity()
        if (dialog == null) {
            dialog = SelectProductDialog.newInstance(this, idEmp, idLp, idDocument, ordersViewModel, budgetAdvisorEntity, true)
        }
        if (dialog!!.isAdded) return
        dialog!!.show(supportFragmentManager, "SearchProduct")
        // When a product is chosen the search closes and, unless the article dialog is already on
        // screen, that dialog opens with the SKU.
        dialog!!.productPrq.observe(this) { sku ->
            dialog!!.dismiss()
            // Open the article dialog with the selected product
            if (!dialoArticulo.isAdded){
                dialoArticulo.show(supportFragmentManager,"DialoArticulo")
                // Runs the pending show at once, so dialoArticulo is attached before articulo(sku)
                // is called on it.
                supportFragmentManager.executePendingTransactions()
                dialoArticulo.articulo(sku)
            }

        }
    }
}
