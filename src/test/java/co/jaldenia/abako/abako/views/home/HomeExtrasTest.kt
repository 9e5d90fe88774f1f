/*
 * Drives HomeActivity under Robolectric through its most-used shortcuts, the filter panel, the
 * font dialog, the assistant's dialog buttons and both sign-out paths. Each step is checked by the
 * activity it starts, the dialog text it shows or what it stores. The helpers find views by
 * walking the direct children of the layout that holds btnEditUser, so they depend on that layout
 * keeping its buttons and list side by side. Started intents are taken off the shadow's queue one
 * at a time, so each click's intent is used up before the next one is checked.
 */
package co.jaldenia.abako.abako.views.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.activities.informes.ActInformesMenu
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvvm.login.LoginUserActivity
import co.jaldenia.abako.abako.mvvm.soporte.SoporteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home's counters, filter panel, font dialog, assistant and sign-out. */
@RunWith(RobolectricTestRunner::class)
class HomeExtrasTest {

    companion object {
        /**
         * Reads Sesion.servidor once before any test of the class runs, so whatever its first
         * access sets up is in place before setUp.
         */
        @JvmStatic @BeforeClass
        fun servidor() { Sesion.servidor }
    }

    @Before
    fun setUp() {
        Sesion.iniciar()
    }

    /** HomeActivity as LoginUserActivity starts it. */
    private fun abrirHome(): HomeActivity {
        // setup() takes the activity through create, start and resume before it is returned, so
        // its views exist for findViewById.
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    private fun raiz(home: HomeActivity) = home.findViewById<View>(R.id.btnEditUser).parent as ViewGroup

    /**
     * The label must match exactly among the direct children of that layout; first throws
     * NoSuchElementException when no TextView carries it, so the test fails at the lookup.
     */
    private fun boton(home: HomeActivity, texto: String): View = raiz(home).let { r ->
        (0 until r.childCount).map { r.getChildAt(it) }.first { it is TextView && it.text == texto }
    }

    /** The labels of the most-used list. */
    private fun masUsados(home: HomeActivity): List<String> {
        // The most-used list is the first RecyclerView among those children. Without the explicit
        // measure and layout it would have no row views, because RecyclerView creates rows only
        // during a layout pass.
        val lista = raiz(home).let { r -> (0 until r.childCount).map { r.getChildAt(it) }.filterIsInstance<RecyclerView>().first() }
        lista.measure(0, 0); lista.layout(0, 0, 1000, 3000)
        // Each row is a ViewGroup whose first child holds the label as its second child; a change
        // to the row layout breaks this chain of casts.
        return (0 until lista.childCount).map { i ->
            val v = lista.getChildAt(i) as ViewGroup
            ((v.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text.toString()
        }
    }

    /**
     * Clicks in whichever dialog Robolectric recorded last, so it must follow the click that opens
     * that dialog.
     */
    private fun pulsar(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun contadoresPanelYFuente() {
        var home = abrirHome()
        // Before any use, the defaults; after two Informes and one Pedidos, those two lead.
        assertEquals(listOf("Pedidos", "Cartera", "Informes"), Sesion.esperar { masUsados(home).takeIf { it.isNotEmpty() } })
        // Each click's intent is taken off the queue here, so the Pedidos click below is not
        // mistaken for an Informes one.
        repeat(2) {
            boton(home, "Informes").performClick()
            assertEquals(ActInformesMenu::class.java.name, Sesion.esperar { shadowOf(home).nextStartedActivity }!!.component?.className)
        }
        boton(home, "Pedidos").performClick()
        Sesion.esperar { shadowOf(home).nextStartedActivity }
        // A new HomeActivity is built so the list shows the uses recorded by the first one; the
        // size check waits for exactly two rows, ordered by use count, two before one.
        home = abrirHome()
        assertEquals(listOf("Informes", "Pedidos"), Sesion.esperar { masUsados(home).takeIf { it.size == 2 } })

        // Both menu buttons toggle the filter panel.
        val panel = home.findViewById<View>(R.id.menufiltro)
        // Only a change is asserted, not a particular visibility, so the test holds whatever state
        // the panel starts in; the second button must bring back the original.
        val antes = panel.visibility
        home.findViewById<View>(R.id.btnMenu).performClick()
        assertTrue(panel.visibility != antes)
        home.findViewById<View>(R.id.btnMenudos).performClick()
        assertEquals(antes, panel.visibility)

        // The font dialog's large option is stored and switches the button's icon.
        home.findViewById<View>(R.id.btnFuentes).performClick()
        // The font dialog is a fragment tagged "Dialogfont"; its view is awaited because the
        // fragment transaction may not have run right after the click.
        val fuente = Sesion.esperar { home.supportFragmentManager.findFragmentByTag("Dialogfont")?.view }!!
        fuente.findViewById<View>(R.id.two).performClick()
        val prefs = home.getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE)
        // 2 is only the fallback for a missing key, so the assertion needs a stored 6.
        assertEquals(6, prefs.getInt("fuente", 2))
        assertEquals(R.drawable.zoom_off, Sesion.esperar {
            shadowOf(home.findViewById<android.widget.ImageButton>(R.id.btnFuentes).drawable).createdFromResId.takeIf { it == R.drawable.zoom_off } })
    }

    @Test
    fun asistenteYCierreDeSesion() {
        val home = abrirHome()
        // The assistant button is clicked again before each of the three choices, each time
        // opening a new dialog.
        val bina = home.findViewById<View>(R.id.btn_bina_home)
        // Support.
        bina.performClick()
        pulsar(R.id.btnSugerencia)
        assertEquals(SoporteActivity::class.java.name, Sesion.esperar { shadowOf(home).nextStartedActivity }!!.component?.className)
        // "Hacer pedido" is the Pedidos button.
        bina.performClick()
        pulsar(R.id.btnFocused)
        val pedidos = Sesion.esperar { shadowOf(home).nextStartedActivity }!!
        assertEquals(GeneralActivity::class.java.name, pedidos.component?.className)
        assertEquals(R.menu.menu_act_pedidos, pedidos.getIntExtra("menuId", 0))
        // Sign-out asks first, then clears the day's login and opens the user login.
        bina.performClick()
        pulsar(R.id.btnHistorial)
        // Matched exactly, including the space before the question mark that the btnCerrars dialog
        // lacks.
        assertEquals("Está seguro que desea cerrar sesión ?", Sesion.dialogo())
        // btnSugerencia here is the confirming button of the sign-out dialog, not the support
        // choice used above.
        pulsar(R.id.btnSugerencia)
        val login = shadowOf(home).nextStartedActivity
        assertEquals(LoginUserActivity::class.java.name, login.component?.className)
        assertTrue(login.getBooleanExtra("isSignOut", false))
        assertTrue(home.isFinishing)
        // The day's login is checked through a new UsuarioDTO, whose usuario.fecha must be null or
        // empty after sign-out.
        assertTrue(UsuarioDTO().usuario?.fecha.isNullOrEmpty())
    }

    @Test
    fun botonCerrarSesionVuelveAlLogin() {
        val home = abrirHome()
        home.findViewById<View>(R.id.btnCerrars).performClick()
        assertEquals("Está seguro que desea cerrar sesión?", Sesion.dialogo())
        pulsar(R.id.btnSugerencia)
        val login = shadowOf(home).nextStartedActivity
        assertEquals(LoginUserActivity::class.java.name, login.component?.className)
        assertTrue(login.getBooleanExtra("isSignOut", false))
        // The user login opens for a new sign-in, its user field editable.
        val pantalla = Robolectric.buildActivity(LoginUserActivity::class.java, login).setup().get()
        // The login screen is built from the sign-out intent itself, isSignOut included, so the
        // check sees it as sign-out opens it.
        assertTrue(pantalla.findViewById<View>(R.id.txtUsuario).isEnabled)
    }
}
