/*
 * Shows the inventory-move screen as two swipeable tabs: a ViewPager2 filled by
 * MoveInventoryViewAdapter, with tab titles set by TabLayoutMediator from the TypeMoveInventory
 * entries. On a fresh start the activity reads the local sync record for PROCESO_ARTICULOS and
 * opens a SyncronizerDialog. The dialog's arguments say whether a full sync is needed. The click
 * and refresh callbacks of IOnClickListenerOp and ProcessingResponseListener are implemented with
 * empty bodies.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.BodegaViewModel
import co.jaldenia.abako.abako.data.entities.cartera.Sincronizar
import co.jaldenia.abako.abako.data.model.MoveInventoryView
import co.jaldenia.abako.abako.databinding.ActivityMoveInventoryBinding
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListenerOp
import co.jaldenia.abako.abako.mvp.interactions.OperationType
import co.jaldenia.abako.abako.presentation.synchronizedDialog.interfaces.ProcessingResponseListener
import co.jaldenia.abako.abako.presentation.synchronizedDialog.view.SyncronizerDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.BaseActivity
import co.jaldenia.abako.abako.PROCESO_ARTICULOS

@AndroidEntryPoint(BaseActivity::class)
class MoveInventoryActivity : Hilt_MoveInventoryActivity(),
    IOnClickListenerOp<MoveInventoryView> , ProcessingResponseListener{
    /**
     * Set by goToSync; null means no sync record exists yet for PROCESO_ARTICULOS.
     */
    private  var sincronizarLoc: Sincronizar? = null
    private var bodegaViewModel: BodegaViewModel? = null
    private lateinit var binding: ActivityMoveInventoryBinding
    /**
     * Lazy, so the adapter is first built when onCreate assigns it to the pager.
     */
    private val adapter: MoveInventoryViewAdapter by lazy {
        MoveInventoryViewAdapter(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoveInventoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must come after setContentView, because findViewById searches the layout that has
        // just been set.
        setSupportActionBar(findViewById(R.id.toolbarSupport))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.move_inventory)
        binding.pager.adapter = adapter
        // Each tab position is matched against the TypeMoveInventory type values; a position
        // matching neither keeps an empty title.
        TabLayoutMediator(
            binding.tabLayout, binding.pager
        ) { tab: TabLayout.Tab, position: Int ->
            if (position == TypeMoveInventory.MOVE.type) {
                tab.text = TypeMoveInventory.MOVE.text
            } else if (position == TypeMoveInventory.HISTORY.type) {
                tab.text = TypeMoveInventory.HISTORY.text
            }

        }.attach()
        // This runs on a fresh start only, so a recreated activity keeps its restored sync dialog.
        if (savedInstanceState == null) {
            goToSync()
        }
    }



    override fun onClick(t: MoveInventoryView, type: OperationType, text: String) {

    }

    override fun refreshData() {

    }


    private fun goToSync() {
        sincronizarLoc = App.myDbHelper.getSincronizar(PROCESO_ARTICULOS)
        val syncDialog = SyncronizerDialog("Sincronizar", null)
        val args = Bundle()
        args.putString("Type", "Bodega")
        // "N" when a sync record already exists and "S" when none is found, so a device that has
        // never synced asks for everything.
        args.putString("EsTodo", if (sincronizarLoc != null) "N" else "S")
        // Back presses and outside touches cannot dismiss the dialog, so it stays until it closes
        // itself.
        syncDialog.isCancelable = false
        syncDialog.arguments = args
        val ft = supportFragmentManager
        // The fragment manager registers the dialog under the tag "Show_Dialog" and restores it
        // after recreation.
        syncDialog.show(ft, "Show_Dialog")
    }
}
