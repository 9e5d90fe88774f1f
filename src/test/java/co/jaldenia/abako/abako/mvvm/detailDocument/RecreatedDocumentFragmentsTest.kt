package co.jaldenia.abako.abako.mvvm.detailDocument

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.mvvm.confirmOrder.ConfirmOrderDialog
import co.jaldenia.abako.abako.mvvm.detailDocument.adapter.DocumentViewAdapter
import co.jaldenia.abako.abako.mvvm.dialogMessage.MessageDialog
import co.jaldenia.abako.abako.mvvm.document.DocumentVM
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesDialog
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.searchProduct.SelectProductDialog
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.mvvm.showChange.ShowChangeDialog
import co.jaldenia.abako.abako.views.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Fragments of the document screen that the system or the pager build again (hosted on Home, an entry point as they need). */
@RunWith(RobolectricTestRunner::class)
class RecreatedDocumentFragmentsTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    private val intent get() = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()

    /** Rotated while the order confirmation shows: the system rebuilds it by class name, without the view model it is given; it closes. */
    @Test
    fun aRecreatedOrderConfirmationCloses() {
        Sesion.iniciar()
        val controller = home()
        val host = controller.get()
        ConfirmOrderDialog.newInstance(ViewModelProvider(host)[SearchProductVM::class.java], null, null, false, 0.0)
            .show(host.supportFragmentManager, "ConfirmOrder")
        assertNotNull(Sesion.esperar { host.supportFragmentManager.findFragmentByTag("ConfirmOrder")?.view })
        val estado = Bundle().also { controller.pause().saveInstanceState(it).stop() }
        val restaurada = Robolectric.buildActivity(HomeActivity::class.java, intent).setup(estado).get()
        shadowOf(Looper.getMainLooper()).idle()
        // Home closes itself when its creation throws.
        assertFalse(restaurada.isFinishing)
        assertNull(restaurada.supportFragmentManager.findFragmentByTag("ConfirmOrder"))
    }

    /** The pager may ask for the products page again after removing its fragment: each time it gets a new one, with the same ids. */
    @Test
    fun theProductsPageIsANewFragmentEachTime() {
        Sesion.iniciar()
        val host = home().get()
        val listener = object : ReloadListener { override fun refresh(isExitoso: Boolean) {}; override fun refreshCheck() {} }
        val adapter = DocumentViewAdapter(7001, 1, host, listener, ViewModelProvider(host)[DocumentVM::class.java], 0,
            DocumentFragment.newInstance(listener, 7001, 1, 0))
        val primera = adapter.createFragment(1)
        val segunda = adapter.createFragment(1) as DocumentFragment
        assertNotSame(primera, segunda)
        assertEquals(7001, segunda.idEmp)
    }

    private val oyente = object : IOnClickListener { override fun <T> onClick(t: T, type: String) {} }

    /** Shows [dialogo] on Home under [tag], then rebuilds Home from its saved state, as a rotation or a process restore does. */
    private fun recreadoCierra(tag: String, dialogo: (HomeActivity) -> DialogFragment) {
        Sesion.iniciar()
        val controller = home()
        dialogo(controller.get()).show(controller.get().supportFragmentManager, tag)
        assertNotNull(Sesion.esperar { controller.get().supportFragmentManager.findFragmentByTag(tag)?.view })
        val estado = Bundle().also { controller.pause().saveInstanceState(it).stop() }
        val restaurada = Robolectric.buildActivity(HomeActivity::class.java, intent).setup(estado).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(restaurada.isFinishing)
        assertNull(restaurada.supportFragmentManager.findFragmentByTag(tag))
    }

    /** The product search rebuilt without its listener and the orders view model closes. */
    @Test
    fun aRecreatedProductSearchCloses() = recreadoCierra("SearchProduct") {
        SelectProductDialog.newInstance(oyente, 1, 1, 0, ViewModelProvider(it)[OrdersViewModel::class.java], BudgetAdvisorEntity())
    }

    /** The changes list rebuilt without its listener closes. */
    @Test
    fun aRecreatedChangesListCloses() = recreadoCierra("ShowChanges") { ShowChangeDialog(1, 1, 3, true, false, oyente) }

    /** The novelties dialog rebuilt without its listener (and company) closes. */
    @Test
    fun aRecreatedNoveltiesDialogCloses() = recreadoCierra("Novedades") { NovedadesDialog.newInstance(7001, oyente) }

    /** The client's WhatsApp messages (its info tab) rebuilt by the system still write to the client's number. */
    @Test
    fun aRecreatedWhatsappDialogKeepsTheClientsNumber() {
        Sesion.iniciar()
        val controller = home()
        MessageDialog.newInstance("300 1234567").show(controller.get().supportFragmentManager, "DialogWhatsapp")
        assertNotNull(Sesion.esperar { controller.get().supportFragmentManager.findFragmentByTag("DialogWhatsapp")?.view })
        val estado = Bundle().also { controller.pause().saveInstanceState(it).stop() }
        val restaurada = Robolectric.buildActivity(HomeActivity::class.java, intent).setup(estado).get()
        val mensajes = Sesion.esperar { restaurada.supportFragmentManager.findFragmentByTag("DialogWhatsapp")?.view
            ?.findViewById<RecyclerView>(R.id.rvMessages)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } ?: error("sin mensajes")
        mensajes.measure(0, 0); mensajes.layout(0, 0, 1000, 3000)
        mensajes.getChildAt(0).performClick()
        val abierta = Sesion.esperar { shadowOf(restaurada).nextStartedActivity } ?: error("no abrió WhatsApp")
        assertEquals("573001234567", abierta.data!!.getQueryParameter("phone"))
    }
}
