/*
 * Hosts the workshop screens: it inflates the layout, links the toolbar and drawer to the
 * navigation controller, and reacts to three LiveData streams from WorkShopViewModel. If the view
 * model says a sync is needed, it shows a SynchronizeDialogFragment under TAG_DIALOG. A warning
 * that is not empty opens an alert, and a pending order asks the user to resume it in
 * ProductActivity or discard it. The view model works out these flags in its init, so the
 * observers registered in onCreate get them once they are posted.
 */
package co.jaldenia.abako.abako.views.workShop

import android.content.Intent
import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.databinding.ActivityTallerBinding
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogFragment
import co.jaldenia.abako.abako.views.synchronizeDialog.TAG_DIALOG
import co.jaldenia.abako.abako.views.workShop.product.ProductActivity
import co.jaldenia.abako.abako.views.workShop.product.ID_CT_KEY
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import co.jaldenia.abako.abako.base.BaseActivity

/**
 * Passing BaseActivity makes the generated Hilt_WorkShopActivity extend it, so this class inherits
 * BaseActivity through that generated parent.
 */
@AndroidEntryPoint(BaseActivity::class)
class WorkShopActivity : Hilt_WorkShopActivity() {

    /**
     * Set in onCreate; onSupportNavigateUp reads it and so depends on onCreate having run first.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Nullable so onDestroy can drop the view tree; the reads below use safe calls.
     */
    private var _binding: ActivityTallerBinding? = null
    lateinit var viewModel: WorkShopViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityTallerBinding.inflate(layoutInflater)
        // Scoped to this activity, so the instance and the checks in its init survive
        // configuration changes instead of running again.
        viewModel = ViewModelProvider(this)[WorkShopViewModel::class.java]
        setContentView(_binding?.root)

        setSupportActionBar(_binding?.appBarTaller?.toolbar)

        val drawerLayout: DrawerLayout? = _binding?.drawerLayout
        val navigationView: NavigationView? = _binding?.navView
        // Must come after setContentView, because the nav host fragment lives in the layout that
        // was just inflated.
        val navController = findNavController(R.id.nav_host_fragment_content_taller)

        // Top-level destinations show the drawer icon instead of an Up arrow.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_home, R.id.nav_reception, R.id.nav_orders, R.id.nav_sync
            )
        ).setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener {
                // Reports the fallback as unhandled, so onSupportNavigateUp moves on to the super
                // call.
                false
            }.build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        navigationView?.setupWithNavController(navController)

        viewModel.isSync.observe(this) {
            if (!it) return@observe

            val newFragment = SynchronizeDialogFragment.newInstance(viewModel.esTodo)
            if (newFragment.isAdded) return@observe
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
            // Removes any dialog already under TAG_DIALOG before showing the new one, so two sync
            // dialogs do not stack.
            val prev: Fragment? = supportFragmentManager.findFragmentByTag(TAG_DIALOG)
            if (prev != null) {
                ft.remove(prev);
                ft.commit();
            }

            newFragment.show(supportFragmentManager, TAG_DIALOG)
        }

        viewModel.warning.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            App.msgBoxOld.alertDialogCustom(this, null, it)
        }

        viewModel.showMessageOrderPending.observe(this) {
            if (!it) return@observe

            // Each button posts false, and LiveData replays only that value to a re-created
            // activity, so the prompt does not come back after a rotation.
            showMessage(object : IAlertDialogListener {
                override fun btnPositive() {
                    viewModel.pendingAnswered()
                    val intent = Intent(this@WorkShopActivity, ProductActivity::class.java)
                    // If articleCategorySync is still null, both extras are put as null.
                    intent.putExtra(ID_CT_KEY, viewModel.articleCategorySync?.idCt as Serializable?)
                    intent.putExtra("ct", viewModel.articleCategorySync?.ct)
                    startActivity(intent)
                }

                override fun btnNegative() {
                    viewModel.clearPending()
                }
            },
                getString(R.string.msg_order_pending), getString(R.string.order_pending), true,
                isCancelable = false, tipo = 2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Falls back to the default Up handling when the nav controller cannot go up.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_taller)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
