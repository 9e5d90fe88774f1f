package co.jaldenia.abako.common.view.support

import android.content.Intent
import android.view.MenuItem
import android.widget.EditText
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.common.R
import co.jaldenia.abako.delivery.view.DeliveryMainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The delivery drawer's Soporte item opens the support screen, whose mail reaches the server. */
@RunWith(RobolectricTestRunner::class)
class SupportJobTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    @Test
    fun aSupportMailIsSentFromTheDeliveryDrawer() {
        val server = Sesion.iniciar()
        val app = RuntimeEnvironment.getApplication()
        // The device's sticky battery state, which a phone always has.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 80).putExtra(android.os.BatteryManager.EXTRA_SCALE, 100))
        val shell = Robolectric.buildActivity(
            DeliveryMainActivity::class.java, Intent(app, DeliveryMainActivity::class.java).putExtra("isService", false)
        ).setup().get()
        shadowOf(shell).nextStartedActivity
        val item: MenuItem = shell.findViewById<NavigationView>(co.jaldenia.abako.delivery.R.id.nav_view).menu
            .findItem(co.jaldenia.abako.delivery.R.id.nav_support)
        shell.onClick(item)
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(SupportActivity::class.java.name, intent.component!!.className)

        val support = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        support.findViewById<EditText>(R.id.txtPhone).setText("3001234567")
        support.findViewById<EditText>(R.id.txtEmail).setText("ana@demo.co")
        support.findViewById<EditText>(R.id.txtMessage).setText("No sincroniza")
        support.findViewById<android.view.View>(R.id.btnSend).performClick()

        val mail = Sesion.esperar { server.store().filas("correos").takeIf { it.isNotEmpty() } }
        assertNotNull("no mail reached the server: " + Sesion.dialogo() + " " + org.robolectric.shadows.ShadowDialog.getLatestDialog(), mail)
        val body = mail!!.single().get("body").asString
        assertTrue(body, body.contains("Mensaje: No sincroniza") && body.contains("Correo: ana@demo.co"))
    }
}
