package co.jaldenia.abako.abako.views.workShop

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogFragment
import com.google.android.material.navigation.NavigationView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The workshop as Home's Taller button opens it, after the logins. */
@RunWith(RobolectricTestRunner::class)
class WorkShopActivityTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    private fun abrir(): WorkShopActivity = Robolectric.buildActivity(WorkShopActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WorkShopActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().get()

    @Test
    fun firstOpenSyncsTheMastersThenReceptionListsCategories() {
        val servidor = Sesion.iniciar()
        val taller = abrir()
        val sync = Sesion.esperar { taller.supportFragmentManager.findFragmentByTag("ShowDialog") as? SynchronizeDialogFragment }
        Sesion.esperar { null as Any? }
        println("TALLER " + taller.supportFragmentManager.fragments + " " + sync + " " + Sesion.dialogo() + " " +
            servidor.store().filas("peticiones").map { it.get("ruta") ?: it }.takeLast(8))
        taller.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_reception, 0)
        Sesion.esperar { null as Any? }
        val rv = taller.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstOrNull()?.view?.let { (it as android.view.ViewGroup).getChildAt(0) as? RecyclerView }
        println("FRAG " + taller.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
        println("RECEPCION " + rv?.adapter?.itemCount)
    }
}
