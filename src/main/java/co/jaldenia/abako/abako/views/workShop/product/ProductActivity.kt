/*
 * Shows the products for a workshop order, driven by ProductViewModel. The activity reads the
 * order and idCt ids from its launch extras and asks the view model to load products. Each product
 * the view model changes is pushed into ProductAdapter so only that row redraws. When the view
 * model signals success, OrderActivity opens with the order id. On return the screen either closes
 * (order id above zero) or reloads the list, and backing out with a selection pending first asks
 * for confirmation.
 */
package co.jaldenia.abako.abako.views.workShop.product

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseActivity
import co.jaldenia.abako.abako.databinding.ActivityProductBinding
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.views.workShop.createOrder.OrderActivity
import dagger.hilt.android.AndroidEntryPoint

const val ID_CT_KEY = "idCt"
const val ID_ORDER_KEY = "idOrder"

@AndroidEntryPoint(BaseActivity::class)
class ProductActivity : Hilt_ProductActivity() {
    private var binding: ActivityProductBinding? = null
    private lateinit var viewModel: ProductViewModel

    /**
     * Read once, on first use; a missing extra or a missing bundle gives 0, which the result
     * callback treats as having no existing order.
     */
    private val idOrder: Int by lazy {
        intent.extras?.let {
            if (it.containsKey(ID_ORDER_KEY))
                it.getInt(ID_ORDER_KEY)
            else 0
        } ?: 0
    }

    private val idCt: Int by lazy {
        intent.extras?.let {
            if (it.containsKey(ID_CT_KEY))
                it.getInt(ID_CT_KEY)
            else 0
        } ?: 0
    }

    /**
     * Lazy because it takes viewModel, a lateinit set only in onCreate; touching the adapter
     * before that would throw.
     */
    private val adapter: ProductAdapter by lazy {
        ProductAdapter(viewModel)
    }

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. The result code is ignored: with idOrder 5 the screen closes, and with idOrder 0
     * the products are reloaded for the same ids.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (idOrder > 0) finish()
        else viewModel.onLoadProducts(idCt, idOrder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
        title = ""
        viewModel = ViewModelProvider(this)[ProductViewModel::class.java]

        viewModel.onLoadProducts(idCt, idOrder)
        viewModel.product.observe(this) {
            adapter.refreshItem(it)
        }

        viewModel.onSuccess().observe(this) {
            val intent = Intent(this, OrderActivity::class.java)
            intent.putExtra(ID_ORDER_KEY, idOrder)

            resultLauncher.launch(intent)
        }

        binding?.let {
            with(it) {
                this.viewModel = this@ProductActivity.viewModel
                lifecycleOwner = this@ProductActivity
                adapter = this@ProductActivity.adapter
                // Scrolling down (dy > 0) hides the continue button and the count; any upward or
                // zero scroll shows them again.
                rcProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (dy > 0) {
                            btnContinue.hide()
                            lblCount.visibility = View.GONE
                        } else {
                            btnContinue.show()
                            lblCount.visibility = View.VISIBLE
                        }
                    }
                })
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Leaving with products still selected needs confirmation; the negative button does
        // nothing, so the user stays on screen with the selection intact.
        if (viewModel.isNotEmptySelect()) {
            showMessage(
                object : IAlertDialogListener {
                    override fun btnPositive() {
                        viewModel.cleanOrder()
                        finish()
                    }

                    override fun btnNegative() {
                        // not used
                    }

                },
                getString(R.string.msg_clean_product_order),
                opCancel = true,
                tipo = 2
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference so the activity does not keep the destroyed view hierarchy.
        binding = null
    }
}
