/*
 * Uses SupervisorTest.abrir to open the supervisor's advisor list, taps the first row's "asesor"
 * button and checks the result in two places. One is the user that UsuarioDTO reports; the other
 * is the "idAsesor" preference. The first test switches to the advisor, then builds a fresh
 * HomeActivity and taps its "Supervisor" text to switch back. The second test first leaves an
 * order unsent while offline, so the switch is refused.
 */
package co.jaldenia.abako.abako.fragments.supervisor

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.activities.informes.ActInformesMenuTest.Companion.filas
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragmentTest
import co.jaldenia.abako.abako.views.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The "asesor" button: a supervisor works as one of the advisors, and Home gives the session back. */
@RunWith(RobolectricTestRunner::class)
class SupervisorAsesorTest {
    companion object {
        /**
         * DocumentFragmentTest's server setup provides the route client that tomarPedido needs in
         * the offline test.
         */
        @BeforeClass @JvmStatic fun servidor() { DocumentFragmentTest.servidor() } // the stand-in, with a route client to take an order from
    }

    /**
     * The SupervisorTest instance serves only as a helper. Its abrir stores the opened
     * GeneralActivity, and the act getter always reads it from there.
     */
    private val supervisor = SupervisorTest() // its drawer pages
    private val act get() = supervisor.act

    private fun abrir(item: Int, lista: Int) = supervisor.abrir(item, lista)

    /** The "asesor" button: the supervisor works as Nelson (102); Home's "Supervisor" later gives the session back to Ana (101). */
    @Test
    fun suplantarAUnAsesorYHomeDevuelveElSupervisor() {
        Sesion.iniciar()
        val lista = abrir(R.id.nav_notificaciones, R.id.rcAsesores)
        filas(lista).first().findViewById<Button>(R.id.btnAsesor).performClick()
        Sesion.esperar { true }
        assertTrue(act.isFinishing)
        assertEquals(102 to "Nelson Nuevo", UsuarioDTO().usuario!!.let { it.idPersona to it.nombre })
        // While working as 102, the preference keeps the supervisor's own id, 101.
        assertEquals(101, App.prefs.getInt("idAsesor", 0))

        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).setup().get()
        Sesion.esperar { true }
        // The "Supervisor" entry is found by text, not by id, among the children of btnEditUser's
        // parent.
        val raiz = home.findViewById<View>(R.id.btnEditUser).parent as ViewGroup
        (0 until raiz.childCount).map { raiz.getChildAt(it) }.first { it is TextView && it.text == "Supervisor" }.performClick()
        // nextStartedActivity is null until an activity starts, so esperar keeps asking. On a
        // timeout, the error carries the dialog text shown at that moment.
        val supervisor = Sesion.esperar { shadowOf(home).nextStartedActivity } ?: error("no abrió: " + Sesion.dialogo())
        // The started intent carries the same "menuId" extra that SupervisorTest.abrir passes to
        // GeneralActivity.
        assertEquals(R.menu.menu_act_supervisor, supervisor.getIntExtra("menuId", 0))
        assertEquals(101 to "Ana Asesora", UsuarioDTO().usuario!!.let { it.idPersona to it.nombre })
        // The default here is -1, so the check only passes if the key was written back as 0 rather
        // than left missing.
        assertEquals(0, App.prefs.getInt("idAsesor", -1))
    }

    /** The "asesor" button is refused while an order waits to be sent (taken offline); the supervisor stays Ana (101). */
    @Test
    fun conUnPedidoPendienteNoSuplantaAlAsesor() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        // Empty capabilities mean no internet, so the order taken next stays local.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()) // no internet
        DocumentFragmentTest().tomarPedido()
        // Documents with Estado = 0 are the pending ones. takeIf turns a count of 0 into null, so
        // esperar keeps waiting until the order is saved.
        Sesion.esperar { DocumentDTO().countDocument("Estado = 0").takeIf { it > 0 } } ?: error("sin pendiente: " + Sesion.dialogo())
        // The connection comes back before the tap, so the refusal can only come from the pending
        // order and not from being offline.
        Sesion.enLinea()
        val lista = abrir(R.id.nav_notificaciones, R.id.rcAsesores)
        filas(lista).first().findViewById<Button>(R.id.btnAsesor).performClick()
        assertEquals("Tienes pedidos pendientes enviar.\nPrimero debes enviarlos para cambiar de usuario", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Tienes") } })
        // The activity is not finishing and the user is still 101, so no switch took place.
        assertTrue(!act.isFinishing)
        assertEquals(101, UsuarioDTO().usuario!!.idPersona)
    }
}
