/*
 * Runs a three-tab wallet screen for one company id taken from the launching intent. The id goes
 * into an activity-scoped InfoWalletViewModel before the WalletViewAdapter is built, and the
 * adapter passes the id, the view model and this activity on to its pages. Currency settings come
 * from the private "Preferences" store. Warning and error LiveData close the progress bar and show
 * dialogs. Refresh calls from the pages, which reach this activity as a ReloadListener, are sent
 * on to the view model.
 */
package co.jaldenia.abako.abako.mvvm.wallet

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletViewModel
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class WalletActivity : Hilt_WalletActivity(), ReloadListener {

    /**
     * Resolved once, on first use; it is 0 when the intent has no extras or lacks the "idEmp" key.
     */
    private val idEmp: Int by lazy {
        if (intent.extras != null && intent.extras!!.containsKey("idEmp"))
            intent.getIntExtra("idEmp", 0) else 0

    }

    private lateinit var viewModel: InfoWalletViewModel
    private lateinit var adapter: WalletViewAdapter
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var preferences: AbakoSharePreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar : Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Scoped to this activity, so the instance handed to the adapter and its pages is the same
        // one whose LiveData is observed below.
        viewModel = ViewModelProvider(this).get(InfoWalletViewModel::class.java)
        viewModel.idEmp = idEmp
        title = "Cartera"

        supportActionBar?.let{

            it.setHomeAsUpIndicator(R.drawable.ic_arrow_24dp)

            it.setDisplayHomeAsUpEnabled(true)
        }

        sharedPreferences = getSharedPreferences("Preferences", Context.MODE_PRIVATE)
        preferences = AbakoSharePreferences(sharedPreferences)

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Passing this activity twice makes it both the fragment host and the ReloadListener that
        // pages call back into.
        adapter = WalletViewAdapter(idEmp, this, this, viewModel,
            preferences.getCurrencyState(), preferences.getCurrencyValue().toDouble())

        val viewPager : ViewPager2 = findViewById(R.id.pager)

        viewPager.adapter = adapter

        viewModel.warning.observe(this, Observer {
            hideProgressBar()
            // A null or empty warning only hides the progress bar and shows no dialog.
            if(it.isNullOrEmpty()) return@Observer
            showMessage(null, it, tipo = 2)
        })

        viewModel.error.observe(this, Observer {
            hideProgressBar()
            if(it.isNullOrEmpty()) return@Observer
            // The positive button of an error dialog closes the whole screen, while the negative
            // button does nothing.
            showMessage(object : IAlertDialogListener {
                override fun btnPositive() {
                    finish()
                }

                override fun btnNegative() {}
            }, it, tipo = 3)
        })

        val tabLayout : TabLayout = findViewById(R.id.tabLayout)

        // Labels match the adapter's page order: position 0 gives "Información", 1 gives
        // "Facturas" and 2 gives "Recibos".
        TabLayoutMediator(tabLayout, viewPager){ tab, position ->
            when(position + 1){
                1 -> tab.text = "Información"
                2 -> tab.text = "Facturas"
                3 -> tab.text = "Recibos"
            }
        }.attach()
    }

    /**
     * The success flag is ignored, so every refresh call reloads the view model.
     */
    override fun refresh(isExitoso: Boolean) {
        viewModel.refresh()
    }

    override fun getLayout(): Int = R.layout.activity_document

    /**
     * Deliberately empty; this screen has nothing to recheck.
     */
    override fun refreshCheck() {}
}
