/*
 * Shows a company's invoices, totals their balances and opens a payment dialog for one of them.
 * onViewCreated reads the currency preference, builds the adapter, observes detailWalletData and
 * then asks the view model for the list of idEmp. A ListCatera result refills the adapter and the
 * total. Tapping an invoice with a balance stores it in carteraSync and calls datos, whose
 * ListData result opens DialogPay for that stored invoice. After a refresh the list reloads and
 * the host listener is told.
 */
package co.jaldenia.abako.abako.mvvm.detailWallet

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.DataPagos
import co.jaldenia.abako.abako.abako.ui.view.DialogPay
import co.jaldenia.abako.abako.base.BaseFragment
import co.jaldenia.abako.abako.data.entities.cartera.CarteraSync
import co.jaldenia.abako.abako.databinding.DetailWalletFragmentBinding
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.common.utils.AbakoSharePreferences

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Currency

class DetailWalletFragment : BaseFragment(), IOnClickListener, ReloadListener {
    private lateinit var binding : DetailWalletFragmentBinding
    private lateinit var viewModel: DetailWalletViewModel
    private lateinit var detailWalletAdapter: DetailWalletAdapter
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var preferences: AbakoSharePreferences
    private lateinit var carteraSync: CarteraSync
    var vrTotal : BigDecimal = BigDecimal.ZERO
    /**
     * Divisor for the shown total: 1.0 in COP mode, the stored rate in USD mode.
     */
    private var currencyFinalValue: Float = 1.0f
    private val decimalFormat = DecimalFormat("$#,##0.00")
    private lateinit var dialog: DialogPay
    // Kept in the arguments, which the system hands back when it recreates the page.
    private val idEmp: Int get() = arguments?.getInt("idEmp") ?: 0
    private lateinit var listener: ReloadListener

    companion object {
        /**
         * listener is a plain field, set here; a page the system recreates takes its host screen
         * (the listener its pager passes) in onAttach. idEmp goes in the arguments.
         */
        fun newInstance(listener: ReloadListener, idEmp: Int) =
            DetailWalletFragment().apply {
                this.listener = listener
                arguments = Bundle().apply { putInt("idEmp", idEmp) }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Recreated by the system (rotation, process restore): no newInstance ran.
        if (!::listener.isInitialized && context is ReloadListener) listener = context
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailWalletFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(DetailWalletViewModel::class.java)

        binding.lblTotal.text = App.currencyFormat.format(0L)

        sharedPreferences = requireActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
        preferences = AbakoSharePreferences(sharedPreferences)
        if (preferences.getCurrencyState()){
            decimalFormat.currency = Currency.getInstance("USD")
        } else {
            decimalFormat.currency = Currency.getInstance("COP")
        }

        currencyFinalValue = if (preferences.getCurrencyState()) {
            preferences.getCurrencyValue()
        }else{
            1.0f
        }

        // The adapter gets the currency flag and the stored rate as a Double, so it can convert
        // row amounts itself.
        detailWalletAdapter = DetailWalletAdapter(this, preferences.getCurrencyState(), preferences.getCurrencyValue().toDouble())
        binding.rcFacturas.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = detailWalletAdapter
        }

        // Only the two known DetailWalletData cases are handled, and any other value is ignored.
        viewModel.detailWalletData.observe(viewLifecycleOwner){
            if (it is DetailWalletData.ListCatera){
                listCartera(it.listCatera)
            } else if (it is DetailWalletData.ListData){
                datalist(it.headerData)
            }
        }

        // Runs after the observer is registered, so the loaded list reaches listCartera.
        viewModel.getFacturas(idEmp)

    }

    private fun listCartera (listacarte: List<CarteraSync>){
        detailWalletAdapter.clear()
        // Reset before summing, so each new list replaces the old total instead of adding to it.
        vrTotal = BigDecimal.ZERO
        for (cartera in listacarte){
            if (cartera.sld != BigDecimal.ZERO){
                vrTotal = vrTotal.add(cartera.sld)
            }
        }
        detailWalletAdapter.onLoad(listacarte)
        // For example, balances 300000 and 100000 at a rate of 4000 in USD mode give 400000 /
        // 4000, shown as $100.00.
        binding.lblTotal.text = getString(R.string.total_,decimalFormat.format(vrTotal.toDouble()/currencyFinalValue))
    }

    private fun datalist(datalista: DataPagos){

        // A new dialog is built on each ListData result. carteraSync must already have been set by
        // onClick, or reading it throws UninitializedPropertyAccessException.
        dialog = DialogPay(preferences.getCurrencyState(), preferences.getCurrencyValue())
        if (!dialog.isAdded){
            dialog.show(requireActivity().supportFragmentManager, "PagarFact")
        }
        // Passing this lets the dialog call refresh on this fragment after a payment.
        dialog.onLoad(carteraSync, datalista, this)
    }

    override fun <T> onClick(t: T, type: String) {
        if (t is CarteraSync) {
            // An invoice with no balance only gets a message and never reaches the payment path.
            if (t.sld == BigDecimal.ZERO){
                showMessage(null,"La factura N° ${t.fac} está pagada en su totalidad.", "",false, 0,0,false, 2)
            } else {
                carteraSync = t
                viewModel.datos(t.sld)
            }
        }
    }

    /**
     * isExitoso is not read. The list reloads and the host is told whatever the result.
     */
    override fun refresh(isExitoso: Boolean) {
        viewModel.getFacturas(idEmp)
        listener.refresh()
    }

    /**
     * Not used by this page.
     */
    override fun refreshCheck() {}
}
