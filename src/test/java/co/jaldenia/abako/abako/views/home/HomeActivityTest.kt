/*
 * Checks HomeActivity's module buttons against the test session: the screen or extras each button
 * starts, which modules it refuses with a dialog, and how a read-only user, withdrawn menu
 * permissions and switched-off location change that. Each test starts with Sesion.iniciar and
 * opens Home with the same flags LoginUserActivity uses. Buttons are found by their label; pulsar
 * returns the started Intent, while rechazo returns the new dialog text and asserts that nothing
 * started.
 */
package co.jaldenia.abako.abako.views.home

import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.data.AbakoDataBase
import co.jaldenia.abako.abako.activities.bodega.ActBodegaMenu
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.activities.informes.ActInformesMenu
import co.jaldenia.abako.abako.activities.proveedores.ActProveedoresWeb
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.delivery.view.DeliveryMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun servidor() { Sesion.servidor }
    }

    @Before
    fun setUp() {
        Sesion.iniciar()
    }

    /**
     * The default 10 rounds give 1 s of looper time plus short real sleeps for background threads.
     */
    private fun esperar(veces: Int = 10) = repeat(veces) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    /** HomeActivity as LoginUserActivity starts it. */
    private fun abrirHome(): HomeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        esperar()
        return home
    }

    /** Taps the module button with this label; returns the screen the app starts, if any. */
    private fun pulsar(home: HomeActivity, modulo: String): Intent? {
        tocar(home, modulo)
        // Returns null if the tap starts nothing within the wait.
        return Sesion.esperar { shadowOf(home).nextStartedActivity }
    }

    private fun tocar(home: HomeActivity, modulo: String) {
        // Module buttons are TextView siblings of btnEditUser whose text equals the label exactly;
        // first throws if no button matches.
        val raiz = home.findViewById<View>(R.id.btnEditUser).parent as ViewGroup
        (0 until raiz.childCount).map { raiz.getChildAt(it) }
            .first { it is TextView && it.text == modulo }.performClick()
    }

    /** Taps a module the app refuses; returns its warning (and checks nothing opened). */
    private fun rechazo(home: HomeActivity, modulo: String): String? {
        // Keeps the dialog text from before the tap, so a message already on screen is not taken
        // as this tap's warning.
        val antes = Sesion.dialogo()
        tocar(home, modulo)
        val aviso = Sesion.esperar { Sesion.dialogo()?.takeIf { it != antes } }
        // Checked only after the warning appears, so a screen started together with the warning
        // still fails the test.
        assertNull(shadowOf(home).nextStartedActivity)
        return aviso
    }

    @Test
    fun modulosAbrenSuPantalla() {
        val home = abrirHome()
        // The Pedidos Intent is kept so the host can be built from it at the end.
        val pedidos = pulsar(home, "Pedidos")!!
        assertEquals(GeneralActivity::class.java.name, pedidos.component?.className)
        assertEquals(R.menu.menu_act_pedidos, pedidos.getIntExtra("menuId", 0))
        val factura = pulsar(home, "Facturación")!!
        assertTrue(factura.getBooleanExtra("isFacturacion", false))
        assertEquals(R.menu.menu_act_cartera, pulsar(home, "Cartera")!!.getIntExtra("menuId", 0))
        assertEquals(R.menu.menu_act_supervisor, pulsar(home, "Supervisor")!!.getIntExtra("menuId", 0))
        val entregas = pulsar(home, "Entregas")!!
        assertEquals(DeliveryMainActivity::class.java.name, entregas.component?.className)
        // Servicios is recognised only by its isService extra.
        assertTrue(pulsar(home, "Servicios")!!.getBooleanExtra("isService", false))
        assertEquals(ActProveedoresWeb::class.java.name, pulsar(home, "Proveedores")!!.component?.className)
        assertEquals(ActBodegaMenu::class.java.name, pulsar(home, "Bodega")!!.component?.className)
        assertEquals(ActInformesMenu::class.java.name, pulsar(home, "Informes")!!.component?.className)
        // The host opens from the Intent Home built.
        Robolectric.buildActivity(GeneralActivity::class.java, pedidos).setup()
        // Runs the looper so the start-up work posted by the host executes inside the test.
        esperar()
    }

    @Test
    fun usuarioDeSoloConsultaSoloLlegaAInformes() {
        // The stored user is saved back with soloConsulta 1 before Home opens, so the first load
        // already sees the read-only flag.
        UsuarioDTO().let { it.upsetUsuario(it.usuario.apply { soloConsulta = "1" }) }
        val home = abrirHome()
        assertEquals("Solo tiene permisos para informes", rechazo(home, "Pedidos"))
        assertEquals(ActInformesMenu::class.java.name, pulsar(home, "Informes")!!.component?.className)
    }

    @Test
    fun modulosRechazados() {
        val home = abrirHome()
        // Only the start of the Encuesta warning is fixed; the rest of its text is not checked.
        assertTrue(rechazo(home, "Encuesta")!!.startsWith("Este módulo tiene costo"))
        assertEquals("No tiene permiso para ingresar al modulo de taller", rechazo(home, "Taller"))
    }

    /** Menu permissions the server withdrew (an empty list) close the modules they opened, when Home loads again. */
    @Test
    fun permisosRetiradosCierranSusModulos() {
        val permisos = AbakoDataBase.getIntace(RuntimeEnvironment.getApplication()).permissionMenuDao()
        abrirHome()
        // The first load must have stored PD001 before the server's menu is removed.
        Sesion.esperar { permisos.getAll().takeIf { p -> p.any { it.cdg == "PD001" } } }
        val usuario = Sesion.servidor.store().primero("usuarios") { it["idPersona"].asInt == 101 }
        // Removes the menu field from user 101 in the server store; the finally block puts it back
        // so later tests see the original user.
        val menu = usuario.remove("menu")
        try {
            val home = abrirHome()
            // Waits until the second load has stored the code AAAA before Pedidos is tapped.
            Sesion.esperar { permisos.getAll().takeIf { p -> p.any { it.cdg == "AAAA" } } }
            assertEquals("No tiene permiso para ingresar al modulo de pedidos", rechazo(home, "Pedidos"))
        } finally {
            usuario.add("menu", menu)
        }
    }

    @Test
    fun conLaUbicacionApagadaElAvisoPideActivarla() {
        val home = abrirHome()
        shadowOf(home.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        // The shadow turns location off, and the broadcast is sent by hand so Home's receiver
        // reacts while Home is open.
        home.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        assertEquals("Active la ubicación (GPS) del dispositivo para continuar.", Sesion.esperar { Sesion.dialogo() })
    }
}
