/*
 * Hosts the delivery module's navigation drawer and toolbar, wires both to a navigation graph, and
 * reacts to a DeliveryMainViewModel through two flows. onStart launches collectors for the view
 * model's state and its one-off events, and onStop cancels them. Events open other screens or show
 * message boxes, including a backup-restore prompt whose buttons call back into the view model.
 * State updates fill the drawer header and can close the progress dialog that an earlier event
 * opened.
 */
package co.jaldenia.abako.delivery.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import co.jaldenia.abako.common.utils.firstToUpperCase
import co.jaldenia.abako.common.utils.message.MessageBox
import co.jaldenia.abako.common.utils.message.MessageBoxListener
import co.jaldenia.abako.common.view.support.SupportActivity
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.ActivityDeliveryMainBinding
import co.jaldenia.abako.delivery.view.syncup.SyncDeliveryActivity

import com.google.android.material.navigation.NavigationView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
class DeliveryMainActivity : Hilt_DeliveryMainActivity() {
    private lateinit var binding: ActivityDeliveryMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var toolbar: Toolbar
    private lateinit var viewModel: DeliveryMainViewModel
    /**
     * Handles to the two collectors. They are assigned in every onStart and cancelled in every
     * onStop, so they are set before onStop reads them.
     */
    private lateinit var states: Job
    private lateinit var events: Job
    /**
     * Progress dialog returned for the ShowProgressDialog event, kept so the state collector can
     * dismiss it; it is reset to null once dismissed there.
     */
    private var dialog: Dialog? = null

    @Inject
    lateinit var messageBox: MessageBox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeliveryMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scoped to this activity, so the same view model instance outlives configuration changes
        // while the collectors are relaunched.
        viewModel = ViewModelProvider(this)[DeliveryMainViewModel::class.java]
        toolbar = binding.appBarMain.customAppBar.toolbarMain
        setSupportActionBar(toolbar)

        val drawerLayout: DrawerLayout = binding.drawerLayoutDelivery
        val navView: NavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_content_main_delivery)
        // The graph must be set before the setup calls below, which read destinations from this
        // controller.
        navController.setGraph(R.navigation.delivery_navigation)
        // On the listed ids the toolbar shows the drawer toggle instead of an Up arrow, and
        // navigateUp opens the drawer.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_return_to_main_menu,
                R.id.nav_home,
                R.id.nav_schedule,
                R.id.nav_management_of_the_day,
                R.id.nav_sync_up,
                R.id.nav_support,
                R.id.nav_logout
            ), drawerLayout
        )

        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        if (isService) {
            // Replaces the title of the drawer menu item at index 2, the third in inflated order,
            // with a fixed string.
            binding.navView.menu.getItem(2).title = "Programacion"
        }

        // Header view 0 is the drawer header; its close button shuts the drawer on the START edge.
        binding.navView.getHeaderView(0).findViewById<Button>(R.id.btnCloseDrawer)
            .setOnClickListener {
                drawerLayout.closeDrawer(Gravity.START)
            }
    }

    /**
     * Only two drawer ids are handled here: return closes this activity, and support starts
     * SupportActivity; any other id does nothing in this method.
     */
    fun onClick(item: MenuItem) {
        when (item.itemId) {
            R.id.nav_return_to_main_menu -> {
                finish()
            }
            R.id.nav_support -> {
                startActivity(Intent(this, SupportActivity::class.java))
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // onPostCreate runs after onCreate has wired the action bar to the nav controller, so this
        // custom icon is applied after that setup.
        toolbar.setNavigationIcon(R.drawable.ic_navigation_icon)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main_delivery)

        // The nav controller handles Up first, either popping the back stack or opening the drawer
        // at a top-level destination; the superclass runs only when that returns false.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onStart() {
        super.onStart()

        // Started here and cancelled in onStop, so both collectors run only while the activity is
        // started and each restart launches fresh ones.
        handlerStates()
        handlerEvents()
    }

    override fun onStop() {
        super.onStop()

        states.cancel()
        events.cancel()
    }

    /**
     * False when there are no extras or the key is absent; evaluated once, on first read.
     */
    val isService: Boolean by lazy { intent.extras?.takeIf { it.containsKey("isService") }?.getBoolean("isService") ?: false }

    private fun handlerStates() {
        states = lifecycleScope.launch {
            // The index from collectIndexed is ignored, so this acts as a plain collect.
            viewModel.state.collectIndexed { _, state ->
                if (!state.userName.isNullOrEmpty()) {
                    binding.navView.getHeaderView(0).findViewById<TextView>(R.id.lblNameUser).text =
                        state.userName.firstToUpperCase()
                }

                // A state whose dismissDialog is false closes the stored dialog, if any, and
                // clears the reference so a later state does not dismiss it again.
                if (!state.dismissDialog && dialog != null) {
                    dialog?.let { messageBox.dismissDialog(it) }
                    dialog = null
                }
            }
        }
    }

    private fun handlerEvents() {
        events = lifecycleScope.launch {
            viewModel.events.collectIndexed { _, event ->
                when (event) {
                    is DeliveryMainActivityEvent.GoToSyncUpData -> {
                        val intent =
                            Intent(this@DeliveryMainActivity, SyncDeliveryActivity::class.java)
                        // Forwards the isService flag so the sync screen gets the same value this
                        // activity received.
                        intent.putExtra("isService", isService)
                        startActivity(intent)
                    }
                    is DeliveryMainActivityEvent.GoToInvoices -> {
                        messageBox.showMessage(
                            this@DeliveryMainActivity,
                            R.string.message_pending_credit_notes,
                            R.string.title_pending_credit_notes,
                            0,
                            false,
                            object : MessageBoxListener() {
                                // The accept handler is empty, so closing this message triggers
                                // nothing further.
                                override fun btnAccept() {
                                }
                            })
                    }
                    is DeliveryMainActivityEvent.RestoredBackup -> {
                        // The backup's date is formatted into the prompt; accepting restores the
                        // backup through the view model, and cancelling calls
                        // updateRestoreDelivered instead.
                        messageBox.showMessage(
                            this@DeliveryMainActivity,
                            getString(R.string.dated_copy_of_data_found_do_you_wish_to_continue, event.date),
                            getString(R.string.copy_found),
                            0,
                            true,
                            object : MessageBoxListener() {
                                override fun btnAccept() {
                                    viewModel.restoreBackup()
                                }

                                override fun btnCancel() {
                                    viewModel.updateRestoreDelivered()
                                }
                            })

                    }
                    is DeliveryMainActivityEvent.RestoredCopy -> {
                        messageBox.showMessage(
                            this@DeliveryMainActivity,
                            R.string.successful_restored_copy,
                            R.string.restored_copy
                        )
                    }
                    is DeliveryMainActivityEvent.ShowProgressDialog -> {
                        // Overwrites any earlier reference, so only the latest progress dialog can
                        // be closed by the state collector.
                        dialog = messageBox.showDialog(
                            this@DeliveryMainActivity,
                            getString(R.string.restoring_copy_please_wait)
                        )
                    }
                }
            }
        }
    }
}
