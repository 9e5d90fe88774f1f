/*
 * Checks that an order taken in a development build ends up in the documents backup, and that the
 * sync page's backup card then opens BackupPedidoActivity listing just that order. The order is
 * taken on the host that DocumentFragmentTest opens and is read back from App.backUpDocument. Its
 * rfv, fc and nombreC form the one expected row.
 */
package co.jaldenia.abako.abako.presentation.envioBackupActivity

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragmentTest
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import co.jaldenia.abako.abako.presentation.envioBackupActivity.view.BackupPedidoActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The development backup screen, opened from the sync page's backup card, lists the orders kept in Documents.json. */
@RunWith(RobolectricTestRunner::class)
class BackupPedidoActivityTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() { DocumentFragmentTest.servidor() } // the route client
    }

    @Test
    fun theBackupCardOfADevelopmentBuildListsTheSentOrder() {
        App.isDevelopment = true // as a development build leaves it
        InfoWalletFragmentTest.enLinea()
        val pedidos = DocumentFragmentTest()
        val host = pedidos.abrirPedidosSincronizados()
        pedidos.tomarPedido(host)
        // singleOrNull makes the test wait until the backup holds exactly one order, so an empty
        // backup or a second order never counts as the expected row.
        val pedido = Sesion.esperar { App.backUpDocument.getFileBackup()?.pedidoRequest?.singleOrNull() }!!
        host.onNavigationItemSelected(host.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_sincronizar_pedidos_page))
        val card = Sesion.esperar { host.findViewById<View>(R.id.cardBackup) }!!
        assertEquals(View.VISIBLE, card.visibility)
        // Drains every activity the host started earlier, so the next started activity read after
        // the click is the one the backup card launches.
        while (shadowOf(host).nextStartedActivity != null) Unit
        card.performClick()
        val pantalla = Robolectric.buildActivity(BackupPedidoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The list is taken as the first child of the content view, so this cast fails unless the
        // screen's whole layout is a ListView.
        val lista = pantalla.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        assertEquals(listOf("Pedido ${pedido.rfv} · ${pedido.fc} · ${pedido.nombreC}"), (0 until lista.count).map { lista.getItemAtPosition(it) })
    }
}
