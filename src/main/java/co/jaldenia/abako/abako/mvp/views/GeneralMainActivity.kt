/*
 * Hosts a navigation drawer whose menu items swap fragments into layoutContent under a matching
 * title. onCreate reads the transaction type from the "Tipo" extra, wires the drawer toggle and
 * sets this activity as the item listener. It then selects the menu's second item to show a first
 * fragment, and finally fills the drawer header through getData. onNavigationItemSelected keeps
 * itemActual as the single checked item and replaces the fragment, and the main-menu item finishes
 * the activity.
 */
package co.jaldenia.abako.abako.mvp.views

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseActivity
import co.jaldenia.abako.abako.utils.FragmentLocator
import com.google.android.material.navigation.NavigationView
import androidx.drawerlayout.widget.DrawerLayout
import java.util.Locale

class GeneralMainActivity : BaseActivity(),
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Both getters call findViewById on every access rather than caching the view.
     */
    private val drawerLayout get() = findViewById<DrawerLayout>(R.id.drawerLayout)
    private val navigationView get() = findViewById<NavigationView>(R.id.navigationView)
    private var itemActual: MenuItem? = null
    /**
     * Transaction type passed to getFUpdate; it holds "PE" until onCreate reads the extra.
     */
    private var tipoTransac: String? = "PE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val b = intent.extras
        // The default applies when extras lack "Tipo". With no extras at all it is used as
        // well.
        tipoTransac = b?.getString("Tipo", "PE") ?: "PE"

        val toggle =
            ActionBarDrawerToggle(
                this, drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        navigationView.setNavigationItemSelectedListener(this)

        val menu = navigationView.menu
        // Index 1 is the second menu entry. itemActual is set before the call so the handler
        // treats it as already current.
        itemActual = menu.getItem(1)
        onNavigationItemSelected(itemActual !!)

        getData()
    }

    private fun getData() {
        // Without user info the header labels keep their layout values.
        val info = getInfoUser() ?: return
        val agencia = getAgencia(info.idAgencia.toString())
        val fUpdate = getFUpdate(tipoTransac !!)

        // The agency label is set only when getAgencia returns a value, upper-cased in the device
        // locale.
        agencia?.let {
            val headerView = navigationView.getHeaderView(0)
            val lblConductor = headerView.findViewById<TextView>(R.id.lblConductor)
            lblConductor.text = it.value?.toUpperCase(Locale.getDefault())
        }

        val headerView = navigationView.getHeaderView(0)
        val lblFUpdate = headerView.findViewById<TextView>(R.id.lblFUpdate)
        // With no stored update for tipoTransac, the label shows the first-sync text instead of
        // the last sync time.
        lblFUpdate.text =
            if (fUpdate != null) getString(R.string.ult_sinc_, fUpdate.fupdate) else getString(
                R.string.sincronizaci_n_por_primera_vez
            )
    }

    override fun getLayout(): Int {
        return R.layout.activity_general_main
    }

    override fun onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does the activity
        // handle back itself.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        var title: String? = ""

        when (item.itemId) {
            R.id.nav_main_menu -> {
                // finish() only schedules closing, so the fragment lookup and transaction below
                // still run for this item.
                finish()
            }
            R.id.nav_home -> title = getString(R.string.inicio)
            R.id.nav_lista_precios ->
                title = getString(R.string.lista_de_precios)
            R.id.nav_cliente -> title = getString(R.string.clientes)
            R.id.nav_soporte -> title = getString(R.string.soporte)
            R.id.nav_gestion_dia ->
                title = getString(R.string.gesti_n_del_d_a)
            R.id.nav_inventario ->
                title = getString(R.string.inventario)
            R.id.nav_cerrar_sesion ->
                title = getString(R.string.cerrar_sesi_n)
            R.id.nav_sincronizar ->
                title = getString(R.string.sincronizar)
        }

        // The drawer closes before the fragment lookup, so it also closes when no fragment is
        // found.
        drawerLayout.closeDrawer(GravityCompat.START)

        val fragment =
            FragmentLocator.getInstance(item.itemId, "Pedido")
        // Returning false leaves the tapped item unselected, with the title and itemActual
        // unchanged.
        if (fragment == null) {
            showMessage(null, "No se encontró fragment asociado", tipo = 2)
            return false
        }

        this.title = title

        item.isChecked = true

        // Unchecks the previous item only when a different one was chosen; on the initial call
        // from onCreate both are the same item.
        if (itemActual?.itemId != item.itemId) {
            itemActual?.isChecked = false
            itemActual = item
        }

        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.nav_enter, R.anim.nav_exit)
            .replace(R.id.layoutContent, fragment)
            .commit()
        return true
    }
}
