/*
 * Hosts a search dialog for prices or inventory: the op argument from newInstance is read in
 * onCreate and used to build the view model lazily, and text typed into the SearchView is checked
 * and handed to the view model, whose list LiveData refills the adapter. Menu options ask the view
 * model to load all items or to print them, and the imprimir LiveData then drives the receipt
 * printer with format and legal data from the local database. The adapter's type comes from the
 * stored fuente preference.
 */
package co.jaldenia.abako.abako.mvvm.priceAndInventory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.com.caldetro.printer.EnumReceipt
import co.com.caldetro.printer.ReceiptPrinter
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseDialogFragment
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.printer.PrinterFactory
import co.jaldenia.abako.abako.utils.hideKeyboard

private const val ARG_OPTION = "op"

class PriceOrInventoryFragment : BaseDialogFragment() {

    private var op: String? = null

    /**
     * Lazy so op is already read from the arguments in onCreate before the first access in
     * onViewCreated; an empty string is used when no option was passed.
     */
    val viewModel: PriceOrInventoryVM by lazy {
        PriceOrInventoryVM(op ?: "")
    }

    /**
     * Reads the int under fuente from MiPreferencia, defaulting to 2; requireActivity means it
     * must first be touched while attached, as onViewCreated does.
     */
    private val adapter: PriceOrInventoryAdapter by lazy {
        PriceOrInventoryAdapter(
            requireActivity().getSharedPreferences(
                "MiPreferencia",
                Context.MODE_PRIVATE
            ).getInt("fuente", 2)
        )
    }

    lateinit var txtSearch: SearchView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            op = it.getString(ARG_OPTION)
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_price_or_inventory, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.rcSearch).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@PriceOrInventoryFragment.adapter
        }

        txtSearch = view.findViewById(R.id.txtSearch)

        txtSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                txtSearch.hideKeyboard(context)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText.isNullOrEmpty()) {
                    return false
                }
                // Text with an apostrophe is rejected with a message and no search is made.
                if (newText.contains("'")) {
                    showMessage(null, "El valor a buscar no debe llevar caracteres especiales", tipo = 1)
                    return false
                }

                // Searches start at three characters, e.g. ab is ignored while abc calls loadData.
                if (newText.length < 3) {
                    return false
                }

                viewModel.loadData(txtSearch.query.toString())
                return true
            }

        })

        // Each emission replaces the shown list: the adapter is cleared first, then filled item by
        // item; a null or empty list leaves it empty.
        viewModel.getData().observe(viewLifecycleOwner) { list ->
            adapter.clear()
            if (list.isNullOrEmpty()) {
                return@observe
            }
            list.forEach {
                adapter.onLoad(it)
            }
        }

        viewModel.warning_2.observe(viewLifecycleOwner) { message ->
            if (message.isNullOrEmpty()) return@observe
            showMessage(null, message, tipo = 3)
        }

        viewModel.imprimir.run {
            observe(viewLifecycleOwner){
                val printerTipoValor: Int = Configuracion.validarFormato(Configuracion.VRBL_FORMATO_IMPRECION)
                val formatoPrinter: ReceiptPrinter = PrinterFactory.getReceiptPrinter(EnumReceipt.TYPE_5,  printerTipoValor)

                // Only the first stored format and the first legal row are used; when a table is
                // null or empty the fallback values below are passed instead.
                val listFormatos =   App.myDbHelper.selectFormatos()
                var formatoSync  = if (listFormatos != null && App.myDbHelper.selectFormatos().size > 0) App.myDbHelper.selectFormatos()[0] else null;
                val listLegales =  App.myDbHelper.selectLegales()
                var legal = if (listLegales != null && App.myDbHelper.selectLegales().size > 0) App.myDbHelper.selectLegales()[0] else null;

                // Without a stored format, fixed literal texts go to printKt and prefix and nit
                // are empty; with one, missing legal fields fall back to the same literals and nit
                // to an empty string.
                if (formatoSync != null) {
                    formatoPrinter.printKt(requireActivity(), it, formatoSync.resolucion, formatoSync.mensaje, legal?.razonSocial ?: "Razon Social", legal?.telefono ?: "Telefono", legal?.direccion ?: "Direccion", formatoSync.prefijo, legal?.nit ?: "")
                }else{
                    formatoPrinter.printKt(requireActivity(), it,"Resolucion", "Mensaje", "Razon Social", "Telefono", "Direccion", "", "")
                }
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items already in the menu before this fragment's menu is inflated.
        menu.clear()
        inflater.inflate(R.menu.menu_inventory_orden, menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.optionVerTodo){
            viewModel.loadDataAll()
        }
        if (item.itemId == R.id.optionImprimir){
            viewModel.imprimirDataAll()
        }
        // Both options still fall through to the base handler, whose result is returned.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun newInstance(op: String) =
            PriceOrInventoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_OPTION, op)
                }
            }
    }
}
