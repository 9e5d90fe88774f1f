package co.jaldenia.abako.abako.mvvm.soporte

import android.content.Intent
import android.os.BatteryManager
import android.widget.Button
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SoporteActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun servidor() { Sesion.servidor }
    }

    /** The assistant's support screen refuses a malformed e-mail, then sends phone, mail, message and the databases. */
    @Test
    fun soporteSeEnviaConCorreoValido() {
        val server = Sesion.iniciar()
        // The device's battery state (a sticky broadcast a phone always holds), which the request reports.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        val intent = Intent(RuntimeEnvironment.getApplication(), SoporteActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val soporte = Robolectric.buildActivity(SoporteActivity::class.java, intent).setup().get()
        val correo = soporte.findViewById<TextInputEditText>(R.id.txtEmail)
        soporte.findViewById<TextInputEditText>(R.id.txtTelefono).setText("3001234567")
        soporte.findViewById<TextInputEditText>(R.id.txtMsg).setText("No sincroniza la cartera")
        correo.setText("asesor@demo")
        soporte.findViewById<Button>(R.id.btnSend).performClick()
        assertEquals("Correo invalido", correo.error)

        correo.setText("asesor@demo.com")
        soporte.findViewById<Button>(R.id.btnSend).performClick()
        val aviso = Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Soporte enviado") } }
        assertTrue(Sesion.dialogo(), aviso != null)
        val enviado = server.store().filas("correos").single()
        assertEquals("SUPPORT", enviado.get("type").asString)
        assertTrue(enviado.get("body").asString.contains("No sincroniza la cartera"))
        assertTrue(enviado.getAsJsonArray("attachments").any { it.asJsonObject.get("name").asString == "Abako.db" })
    }
}
