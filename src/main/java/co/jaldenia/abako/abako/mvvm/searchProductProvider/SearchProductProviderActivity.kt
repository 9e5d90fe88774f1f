/*
 * Lists a provider's products for the company id from the launching intent, filters them as the
 * search text changes, and saves them on accept. onCreate wires the search box and buttons,
 * observes the view model's count, products and error data, then shows a progress bar and starts
 * loading; the products or error observer hides it again. A code returned by Scanner is put into
 * the search box and filters the list just like typed text.
 */
package co.jaldenia.abako.abako.mvvm.searchProductProvider

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.SearchView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.activities.bodega.Scanner
import co.jaldenia.abako.abako.mvvm.searchProductProvider.adapter.SearchProductProviderAdapter
import co.jaldenia.abako.abako.mvvm.searchProductProvider.viewModel.SearchProductProviderVM
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.checkPermissions
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class SearchProductProviderActivity : Hilt_SearchProductProviderActivity() {

    private val viewModel by viewModels<SearchProductProviderVM>()
    private val adapter by lazy { SearchProductProviderAdapter(viewModel) }
    /**
     * Falls back to 0 when the intent has no extras or no idEmp key.
     */
    private val idEmp by lazy {
        intent.extras?.run {
            if (containsKey("idEmp")) getInt("idEmp")
            else 0
        } ?: 0
    }
    /**
     * Stays true until accept is pressed, so dismissing an error from the initial load closes the
     * screen, while an error after a save attempt leaves it open.
     */
    private var isFinish = true
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == RESULT_OK){
            if(it.data?.extras != null)
                // Passing false only fills the query text without submitting; the text-change
                // listener still runs and filters the list by the scanned code.
                findViewById<SearchView>(R.id.txtSearch).setQuery(it.data!!.extras!!.getString("EAN", ""), false)
        }
    }
    override fun getLayout(): Int = R.layout.activity_search_product_provider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val txtSearch = findViewById<SearchView>(R.id.txtSearch)
        adapter.clearFocus()
        txtSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting reuses the same filter as typing, so pressing search starts no
                // separate query.
                onQueryTextChange(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.queryFilter(newText)
                return true
            }

        })
        findViewById<Button>(R.id.btnAceptar).setOnClickListener {
            adapter.clearFocus()
            isFinish = false
            // The success message, the OK result and finishing only happen when saveProducts
            // returns true; otherwise the screen stays open.
            if(viewModel.saveProducts()){
                this.showMessage(listener = null, msg = "Productos almacenados correctamente", tipo = 1)
                setResult(RESULT_OK)
                finish()
            }
        }

        viewModel.count.observe(this) {
            findViewById<TextView>(R.id.lblCount).text = getString(R.string.count_regs, it)
        }
        viewModel.products.observe(this){ list ->
            list?.let {
                hideProgressBar()
                // The adapter gets a copy of the list, so changes to the adapter's list do not
                // alter the list held by the LiveData.
                adapter.onLoad(list.toMutableList())
            }
        }
        viewModel.error.observe(this){ message ->
            if(!message.isNullOrEmpty()){
                hideProgressBar()
                showMessage(listener = object: IAlertDialogListener{
                    override fun btnPositive() {
                        if(isFinish) finish()
                    }

                    override fun btnNegative() {

                    }
                }, msg = message, tipo = 3)
            }
        }
        findViewById<RecyclerView>(R.id.rcArt).run {
            adapter = this@SearchProductProviderActivity.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        findViewById<ImageButton>(R.id.btnQr).run {
            setOnClickListener {
                // Without camera permission the click does nothing more; the scanner is only
                // launched once checkPermissions reports it granted.
                if(!checkPermissions(permissions = arrayOf(Manifest.permission.CAMERA))) return@setOnClickListener
                resultLauncher.launch(Intent(this@SearchProductProviderActivity, Scanner::class.java))
            }
        }
        showProgressBar()
        viewModel.loadProductsProveedor(idEmp)
    }
}
