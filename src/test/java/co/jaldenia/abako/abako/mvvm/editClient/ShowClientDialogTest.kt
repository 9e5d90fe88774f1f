/*
 * Robolectric tests open Home's edit-user dialog and check that it loads person 101 from the fake
 * server, that an added e-mail is shown and then sent, and how Home rebuilt from saved state
 * treats the dialog. Sesion.iniciar logs in before each Home is built. The rebuild tests save
 * state with pause, saveInstanceState and stop, then build a new HomeActivity with setup(estado),
 * as a rotation would. aceptar finds a confirmation only by its message text and taps its Aceptar
 * button.
 */
package co.jaldenia.abako.abako.mvvm.editClient

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.views.home.HomeActivity
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShowClientDialogTest {

    companion object {
        @JvmStatic @BeforeClass
        fun servidor() { Sesion.servidor }
    }

    /** Taps Aceptar on the shown confirmation with this message (MsgBoxOld.alertDialogCustom). */
    private fun aceptar(mensaje: String) {
        // lastOrNull picks the newest showing dialog with exactly this message, and esperar polls
        // until one appears.
        val d = Sesion.esperar { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.lblMsg)?.text?.toString() == mensaje } }
            ?: error("sin confirmación: " + Sesion.dialogo())
        d.findViewById<View>(R.id.btnAceptar).performClick()
    }

    /** Home's edit-user button loads the person from the server; a new e-mail is added and sent. */
    @Test
    fun datosPropiosSeCarganYSeEnvian() {
        // The returned server is kept so the test can read its store after sending.
        val server = Sesion.iniciar()
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).setup().get()
        home.findViewById<View>(R.id.btnEditUser).performClick()
        // The view exists before the data arrives, so the test waits for the name label to show
        // the loaded person.
        val dialogo = Sesion.esperar { (home.supportFragmentManager.findFragmentByTag("EditUser") as? ShowClientDialog)?.view
            ?.takeIf { it.findViewById<TextView>(R.id.lblNombre).text.toString() == "Ana Asesora" } }
            ?: error("no se cargó la persona")
        assertEquals("1020304050", dialogo.findViewById<TextView>(R.id.lblDocumento).text.toString())

        // Tapping the e-mail label opens an EditClientDialog for a new entry.
        dialogo.findViewById<View>(R.id.lblEmail).performClick()
        val edicion = Sesion.esperar { home.supportFragmentManager.fragments.filterIsInstance<EditClientDialog<*>>().firstOrNull()?.view }!!
        edicion.findViewById<TextInputEditText>(R.id.txt1).setText("ana@demo.com")
        edicion.findViewById<Button>(R.id.btnSave).performClick()
        // Saving asks for this confirmation before the entry is added.
        aceptar("Confirma que la información digitada es la correcta")
        // The new mail joins the person's list on screen, then goes to the server.
        val correos = dialogo.findViewById<RecyclerView>(R.id.rcCorreo)
        // Two rows: the person's existing e-mail plus the new one.
        assertNotNull(Sesion.esperar { correos.adapter?.itemCount?.takeIf { it == 2 } })
        dialogo.findViewById<View>(R.id.btnEnviar).performClick()
        // Polls until the server's person row lists the new e-mail.
        val persona = Sesion.esperar { server.store().primero("personas") { it.get("idPersona").asInt == 101 }
            .takeIf { p -> p.getAsJsonArray("dllMail").any { it.asJsonObject.get("mail").asString == "ana@demo.com" } } }
        assertNotNull(persona)
        // The e-mail that was already there is sent along with the new one.
        assertTrue(persona!!.getAsJsonArray("dllMail").any { it.asJsonObject.get("mail").asString == "ana@demo.example" })
    }

    /** Rotated while it shows, the system rebuilds the dialog by class name; it loads the same person again. */
    @Test
    fun recreadoCargaLaMismaPersona() {
        Sesion.iniciar()
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        controller.get().findViewById<View>(R.id.btnEditUser).performClick()
        assertNotNull(Sesion.esperar { (controller.get().supportFragmentManager.findFragmentByTag("EditUser") as? ShowClientDialog)?.view })
        // Pausing, saving and stopping gives the Bundle a rotated activity would hand to the new
        // instance.
        val estado = Bundle().also { controller.pause().saveInstanceState(it).stop() }
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup(estado).get()
        // The restored dialog must load the person again, shown by the name label.
        assertNotNull(Sesion.esperar { home.supportFragmentManager.fragments.filterIsInstance<ShowClientDialog>()
            .firstOrNull { it.view?.findViewById<TextView>(R.id.lblNombre)?.text?.toString() == "Ana Asesora" } })
    }

    /** Rotated while one of its entries is being edited: the edit, made with its entry and callback, closes and Home comes back. */
    @Test
    fun recreadoEditandoUnDatoCierraLaEdicion() {
        Sesion.iniciar()
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        controller.get().findViewById<View>(R.id.btnEditUser).performClick()
        val dialogo = Sesion.esperar { (controller.get().supportFragmentManager.findFragmentByTag("EditUser") as? ShowClientDialog)?.view
            ?.takeIf { it.findViewById<TextView>(R.id.lblNombre).text.toString() == "Ana Asesora" } } ?: error("no se cargó la persona")
        dialogo.findViewById<View>(R.id.lblEmail).performClick()
        assertNotNull(Sesion.esperar { controller.get().supportFragmentManager.fragments.filterIsInstance<EditClientDialog<*>>().firstOrNull()?.view })
        val estado = Bundle().also { controller.pause().saveInstanceState(it).stop() }
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup(estado).get()
        // Runs pending main-thread work, such as fragment transactions, before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // The rebuilt Home must stay open.
        assertFalse(home.isFinishing)
        // No entry editor may come back after the rebuild.
        assertEquals(emptyList<EditClientDialog<*>>(), home.supportFragmentManager.fragments.filterIsInstance<EditClientDialog<*>>())
    }
}
