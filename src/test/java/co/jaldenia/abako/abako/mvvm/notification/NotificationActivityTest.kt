package co.jaldenia.abako.abako.mvvm.notification

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.mvp.databases.dto.NotificacionDTO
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun servidor() { Sesion.servidor }
    }

    /** Logs in, opens the list from Home's bell and taps the first notification, which shows its dialog. */
    private fun abrirPrimera(): NotificationActivity {
        // Unread on the server, whatever an earlier test did with it.
        Sesion.servidor.store().primero("notificaciones") { it.get("id").asInt == 1 }.addProperty("estado", false)
        Sesion.iniciar()
        val intentHome = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intentHome).setup().get()
        Sesion.esperar { NotificacionDTO().getNotificaciones()?.takeIf { it.isNotEmpty() } }
        home.findViewById<android.view.View>(R.id.btnNotify).performClick()
        val intent = Sesion.esperar { shadowOf(home).nextStartedActivity }!!
        assertEquals(NotificationActivity::class.java.name, intent.component?.className)

        val lista = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        val rc = lista.findViewById<RecyclerView>(R.id.rcNotifications)
        Sesion.esperar { rc.adapter?.itemCount?.takeIf { it > 0 } }
        rc.measure(0, 0); rc.layout(0, 0, 1000, 2000)
        rc.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.cardView).performClick()
        return lista
    }

    /** Home's bell opens the list; a tap shows the notification, and its button marks it read here and on the server. */
    @Test
    fun notificacionSeLeeYSeMarcaLeida() {
        abrirPrimera()
        val server = Sesion.servidor
        val dialogo = ShadowDialog.getLatestDialog()
        assertEquals("Bienvenida", dialogo.findViewById<TextView>(R.id.lblTitle).text.toString())
        dialogo.findViewById<Button>(R.id.btnRight).performClick()
        val leida = Sesion.esperar {
            server.store().primero("notificaciones") { it.get("id").asInt == 1 }.takeIf { it.get("estado").asBoolean }
        }
        assertTrue(leida != null)
        assertTrue(NotificacionDTO().getNotificaciones()!!.first { it.id.toInt() == 1 }.estado == true)
        val hoy = java.text.SimpleDateFormat("yyyy/MM/dd").format(java.util.Date())
        assertTrue(server.store().filas("seguimientoFuncionalidades").last().get("fechaInicio").asString.startsWith(hoy))
    }

    /** A tracking post the server refuses reaches the screen as that failure, instead of a reply of another type. */
    @Test
    fun seguimientoRechazadoLlegaALaPantalla() {
        val lista = abrirPrimera()
        Sesion.servidor.fallarUnaVez = "LogSegimientoFuncionalidades"
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnRight).performClick()
        assertEquals(500, Sesion.esperar { lista.viewModel.seguimientoResponseModel.value }?.apiStatus?.code)
    }
}
