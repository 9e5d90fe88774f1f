/*
 * Sets Vlr to "SI" on every configuracion row with Vrbl 9, opens the synchronised orders module
 * through DocumentFragmentTest and uses the route list's day button. Starting the day stores a GPS
 * point of type IN on the server and records IN locally. Closing while an offline order is unsent
 * brings up a review question instead, and answering "Si" opens SendDocumentActivity. Dialogs are
 * found by their tv_message text.
 */
package co.jaldenia.abako.abako.mvp2.pedidos

import android.app.Dialog
import android.net.ConnectivityManager
import android.widget.Button
import android.widget.TextView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragmentTest
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import co.jaldenia.abako.abako.mvvm.sendDocument.SendDocumentActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Opening and closing the working day from the route list's sun/moon button (setting 9 on). */
@RunWith(RobolectricTestRunner::class)
class FragmentPedidosDiaTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() {
            // The row edits are made while holding the store's lock. Each changed row is passed to
            // tocar.
            val store = Sesion.servidor.store()
            DocumentFragmentTest.servidor() // the route client of the day
            synchronized(store) {
                store.buscar("configuracion") { it["Vrbl"].asInt == 9 }.forEach { it.addProperty("Vlr", "SI"); store.tocar(it) }
            }
        }
    }

    private fun rutaDelDia(host: GeneralActivity): FragmentPedidos {
        host.onNavigationItemSelected(host.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_pedidos_page))
        // lastOrNull with isResumed picks the newest FragmentPedidos that is active, since
        // selecting the page can add another instance.
        return Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<FragmentPedidos>().lastOrNull()?.takeIf { it.isResumed } }!!
    }

    /** The shown dialog with this message (the route's notices may show over it). */
    private fun dialogo(texto: String) = Sesion.esperar {
        // Only dialogs still showing count. The last match is the newest one.
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_message)?.text?.toString() == texto }
    }

    /** Taps the sun/moon button and "Si" in its question; gives the dialog that follows with [respuesta]. */
    private fun tocarDia(pedidos: FragmentPedidos, pregunta: String, respuesta: String): Dialog? {
        pedidos.requireView().findViewById<FloatingActionButton>(R.id.fabInicioDia).performClick()
        // The !! fails if the question never appears.
        dialogo(pregunta)!!.findViewById<Button>(R.id.btnSugerencia).performClick()
        return dialogo(respuesta)
    }

    @Test
    fun theDayOpensWithItsGpsPointAndClosingIsRefusedWhileAnOrderIsUnsent() {
        InfoWalletFragmentTest.enLinea()
        // These coordinates are the ones expected in the IN point below.
        Sesion.conGps(4.65, -74.05)
        val pedidos = DocumentFragmentTest()
        val host = pedidos.abrirPedidosSincronizados()

        assertNotNull(tocarDia(rutaDelDia(host), "¿Desea iniciar el día?", "Se ha iniciado el día correctamente"))
        val punto = Sesion.servidor.store().primero("recorridoGps") { it["tp"].asString == "IN" }!!
        assertEquals(4.65 to -74.05, punto["lat"].asDouble to punto["lon"].asDouble)
        // The latest start/close record in the local database is of type IN.
        assertEquals("IN", DBHelper.getInstance().ultimoRegistroInicioCierre("").tipo)

        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Empty capabilities leave the phone without internet, so the order is kept locally.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()) // the order stays unsent
        pedidos.tomarPedido(host)
        // The test waits for the message mentioning "conexión", which means the order was kept
        // rather than sent.
        Sesion.esperar { Sesion.dialogo()?.takeIf { it.contains("conexión") } }

        val revisar = tocarDia(rutaDelDia(host), "¿Esta seguro que desea cerrar el día? No podrá seguir realizando pedidos",
            "Hay Pedidos o Novedades pendientes por enviar, Desea revisarlos ?")!!
        // No CE point reached the server, so the day was not closed.
        assertEquals(null, Sesion.servidor.store().primero("recorridoGps") { it["tp"].asString == "CE" })
        revisar.findViewById<Button>(R.id.btnSugerencia).performClick()
        // Answering "Si" starts SendDocumentActivity and finishes the host.
        val envio = Sesion.esperar { shadowOf(host).nextStartedActivity }!!
        assertEquals(SendDocumentActivity::class.java.name, envio.component?.className)
        assertEquals(true, host.isFinishing)
    }
}
