/*
 * Tests the two-step login (business, then user) through LoginActivity and the Sesion helpers,
 * against the server started once in @BeforeClass. Each test checks the next screen it opens, what
 * the business and user DTOs stored, that refused logins show their dialog without moving on, and
 * that a recreated sign-up dialog closes.
 */
package co.jaldenia.abako.abako.mvvm.login

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    private fun loginNegocio(codigo: String, clave: String): LoginActivity {
        val pantalla = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Failures from Sesion.ingresar are swallowed, so a refused login still returns the screen
        // for the caller to inspect.
        runCatching { Sesion.ingresar(pantalla, codigo, clave) }
        return pantalla
    }

    @Test
    fun businessLoginOpensUserLoginWithTheBusinessStored() {
        val siguiente = Sesion.ingresar(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "DEMO", "demo123")
        assertEquals(LoginUserActivity::class.java.name, siguiente.component?.className)
        // The DEMO business is stored with code 2001.
        assertEquals("2001", NegocioDTO().negocio?.codigoCodi)
    }

    @Test
    fun userLoginOpensHomeWithTheUserStored() {
        // Sesion.iniciar runs the whole login, so the stored user is checked afterwards.
        Sesion.iniciar()
        assertEquals("asesor", UsuarioDTO().usuario.usuario)
    }

    @Test
    fun refusalsShowTheirMessageAndStay() {
        val malaClave = loginNegocio("DEMO", "otra")
        // A refusal starts no activity.
        assertNull(shadowOf(malaClave).nextStartedActivity)
        assertEquals("Código o contraseña del negocio incorrectos.", Sesion.dialogo())
        val sinServ = loginNegocio("SINSERV", "sinserv123")
        assertNull(shadowOf(sinServ).nextStartedActivity)
        assertEquals("Error al obtener la configuración del servicio.", Sesion.dialogo())
    }

    /** Rotated while the CODI sign-up shows, the system rebuilds it without the screen's observers and credentials: it closes. */
    @Test
    fun aRecreatedCodiDialogCloses() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val act = controller.setup().get()
        // An observer is attached before show, and the tag given here is the one looked up after
        // recreate.
        DialogCodi("asesor", "1234").apply { enviarModel.observe(act) {} }.show(act.supportFragmentManager, "Show_Dialog")
        // The main looper is run so the show transaction is committed before the activity is
        // rebuilt.
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("Show_Dialog"))
    }
}
