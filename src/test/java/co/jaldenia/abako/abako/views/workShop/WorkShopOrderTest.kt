package co.jaldenia.abako.abako.views.workShop

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.view.PrinterScannerActivity
import co.jaldenia.abako.abako.views.workShop.createOrder.OrderActivity
import co.jaldenia.abako.abako.views.workShop.editOrder.EditOrderActivity
import co.jaldenia.abako.abako.views.workShop.order.OrderFragment
import co.jaldenia.abako.abako.views.workShop.home.HomeFragment
import co.jaldenia.abako.abako.views.workShop.reception.ReceptionFragment
import androidx.navigation.fragment.NavHostFragment
import co.jaldenia.abako.abako.views.workShop.product.ProductActivity
import co.jaldenia.abako.abako.views.workShop.quality.QualityActivity
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A service order from reception: created, counted, listed, printed, signed, cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class WorkShopOrderTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    private fun View.vistas(): List<View> = listOf(this) + (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).vistas() } else listOf())

    private inline fun <reified T : View> View.todos(): List<T> = vistas().filterIsInstance<T>()

    private fun filas(lista: RecyclerView) = (0 until lista.childCount).map { lista.getChildAt(it) }

    private fun abrir(): WorkShopActivity {
        val app = RuntimeEnvironment.getApplication()
        AbakoSharePreferences(app.getSharedPreferences("Preferences", 0)).putProcess("GET")
        return Robolectric.buildActivity(WorkShopActivity::class.java, Intent(app, WorkShopActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().get()
    }

    private fun ir(taller: WorkShopActivity, destino: Int, pantalla: Class<*>): View {
        taller.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(destino, 0)
        return Sesion.esperar { taller.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().childFragmentManager
            .primaryNavigationFragment?.takeIf { pantalla.isInstance(it) && it.isResumed }?.view }!!
    }

    /** Taps [item] of the row's option menu (an androidx PopupMenu: its list is the last window shown). */
    private fun opcion(fila: View, item: Int) {
        fila.findViewById<View>(R.id.btnCancel).performClick()
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val ventanas = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        val lista = ventanas.reversed().flatMap { it.todos<ListView>() }.first { l -> (0 until l.adapter.count).any { (l.adapter.getItem(it) as? MenuItem)?.itemId == item } }
        lista.performItemClick(null, (0 until lista.adapter.count).first { (lista.adapter.getItem(it) as MenuItem).itemId == item }, 0)
    }

    private fun aceptar() = ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnAceptar).performClick()

    private fun taller(sql: String, vararg args: String) =
        SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("Taller.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args).use { c -> (0 until c.count).map { c.moveToPosition(it); (0 until c.columnCount).map { i -> c.getString(i) } } }
        }

    /** Reception → MANTENIMIENTO → both services → continue → plate ABC123, watch, 23:59, note → saved. Gives the order id. */
    private fun crearOrden(taller: WorkShopActivity): Int {
        // The start-of-day sync ends by storing its process "GET".
        (1..4).firstNotNullOfOrNull { Sesion.esperar { taller("Select fc From SynchronizeProcess Where tp = ?", "GET").firstOrNull() } }!!
        val recepcion = ir(taller, R.id.nav_reception, ReceptionFragment::class.java)
        val grilla = Sesion.esperar { recepcion.todos<RecyclerView>().firstOrNull()?.takeIf { it.childCount == 2 } }!!
        grilla.getChildAt(0).performClick()
        val productos = Robolectric.buildActivity(ProductActivity::class.java, shadowOf(taller).nextStartedActivity).setup().get()
        val servicios = Sesion.esperar { productos.findViewById<RecyclerView>(R.id.rcProducts).takeIf { it.childCount == 2 } }!!
        filas(servicios).forEach { it.performClick() }
        Sesion.esperar { productos.findViewById<TextView>(R.id.lblCount).text.toString().takeIf { it.contains("2") } }
        productos.findViewById<View>(R.id.btnContinue).performClick()
        val alPedido = Sesion.esperar { shadowOf(productos).nextStartedActivityForResult }!!.intent
        val orden = Robolectric.buildActivity(OrderActivity::class.java, alPedido).setup().get()
        val placa = orden.findViewById<EditText>(R.id.txtPlc)
        placa.setText("ABC123")
        placa.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Sesion.esperar { orden.findViewById<EditText>(R.id.txtClient).text.toString().takeIf { it.isNotEmpty() } }
        val objetos = Sesion.esperar { orden.findViewById<RecyclerView>(R.id.rcObjects).takeIf { it.childCount > 0 } }!!
        objetos.getChildAt(0).todos<CheckBox>().first().performClick()
        orden.findViewById<View>(R.id.lblFe).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(23, 59) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        orden.findViewById<EditText>(R.id.txtObs).setText("Ruido al frenar")
        orden.findViewById<View>(R.id.btnSend).performClick()
        aceptar()
        val hecho = Sesion.esperar { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message?.toString() }?.takeIf { it.startsWith("Se generó") } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        while (shadowOf(taller).nextStartedActivity != null) continue
        return hecho!!.substringAfter(": ").trim().toInt()
    }

    /** T3, T4, T2: the order made from reception is stored with its vehicle, client, objects, note and services, and the day's dashboard counts it pending. */
    @Test
    fun anOrderMadeFromReceptionIsStoredAndCountedPending() {
        Sesion.iniciar()
        Sesion.enLinea()
        val taller = abrir()
        val id = crearOrden(taller)
        assertEquals(listOf(listOf("ABC123", "7101", "9001", "TRANSPORTES ANDINOS S.A.S.", "3005550000", "23:59", "Reloj\n", "Ruido al frenar", "0")),
            taller("Select plc, idVeh, idEmp, nameCli, phone, fe, objectsValue, obs, state From WorkShopOrder Where id = ?", "$id"))
        assertEquals(listOf(listOf("ALINEACION Y BALANCEO"), listOf("CAMBIO DE ACEITE")), taller("Select art From WorkShopOrderDetail Where idOrder = ? Order By art", "$id"))
        val tablero = ir(taller, R.id.nav_home, HomeFragment::class.java)
        assertEquals("1", Sesion.esperar { tablero.findViewById<TextView>(R.id.lblCountPending).text.toString().takeIf { it == "1" } })
        assertEquals("1", tablero.findViewById<TextView>(R.id.lblCountTotal).text.toString())
    }

    /** T5 then T6: a row of the orders of the day opens the order; the client's checklist is answered, signed and stored with it. */
    @Test
    fun anOrderOfTheDayGetsTheClientsSignedChecklist() {
        Sesion.iniciar()
        Sesion.enLinea()
        val taller = abrir()
        val id = crearOrden(taller)
        val ordenes = ir(taller, R.id.nav_orders, OrderFragment::class.java)
        val fila = Sesion.esperar { ordenes.todos<RecyclerView>().firstOrNull()?.takeIf { it.childCount == 1 } }!!.getChildAt(0)
        fila.todos<Button>().first().performClick()
        val editar = Robolectric.buildActivity(EditOrderActivity::class.java, Sesion.esperar { shadowOf(taller).nextStartedActivityForResult }!!.intent).setup().get()
        val enviar = editar.findViewById<View>(R.id.btnSend)
        assertTrue(!enviar.isEnabled)
        // The client's checklist, every item answered and signed.
        listOf(R.id.btnQualityClient).forEach { boton ->
            Sesion.esperar { editar.findViewById<View>(boton).takeIf { it.isEnabled } }!!.performClick()
            val pedida = shadowOf(editar).nextStartedActivityForResult
            val calidad = Robolectric.buildActivity(QualityActivity::class.java, pedida.intent).setup().get()
            listOf(R.id.rcExterior, R.id.rcInside, R.id.rcMotor).forEach { rc ->
                val lista = calidad.findViewById<RecyclerView>(rc)
                Sesion.esperar { lista.adapter?.itemCount?.takeIf { it > 0 } }
                (0 until lista.adapter!!.itemCount).forEach { i ->
                    lista.scrollToPosition(i)
                    Sesion.esperar { lista.findViewHolderForAdapterPosition(i) }!!.itemView.todos<CheckBox>().first().performClick()
                }
            }
            val firma = calidad.findViewById<View>(R.id.paintView)
            val t = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f).forEach { (a, x) ->
                firma.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, x / 2, 0))
            }
            calidad.findViewById<View>(R.id.btnSaveQuality).performClick()
            Sesion.esperar { Sesion.dialogo()?.takeIf { it == "Calidad guardada correctamente" } } ?: error("" + Sesion.dialogo())
            aceptar()
            shadowOf(editar).receiveResult(pedida.intent, shadowOf(calidad).resultCode, shadowOf(calidad).resultIntent)
        }
        val firma = Sesion.esperar { taller("Select firmClientRoute From WorkShopOrder Where id = ?", "$id")[0][0].takeIf { it.isNotEmpty() } }!!
        assertTrue(firma.endsWith("FirmClient-Order$id.jpg"))
        assertEquals(listOf(listOf("Quality_Client")), taller("Select distinct type From WorkShopQualityOrder Where idOrder = ?", "$id"))
        // Sending also waits for the vehicle's photos.
        assertTrue(!enviar.isEnabled)
    }

    /** T5 rules: a pending order cannot be invoiced; it is printed; then cancelled, and the dashboard counts it cancelled. */
    @Test
    fun aPendingOrderIsPrintedAndCancelledButNotInvoiced() {
        Sesion.iniciar()
        Sesion.enLinea()
        val taller = abrir()
        val id = crearOrden(taller)
        val ordenes = ir(taller, R.id.nav_orders, OrderFragment::class.java)
        val fila = Sesion.esperar { ordenes.todos<RecyclerView>().firstOrNull()?.takeIf { it.childCount == 1 } }!!.getChildAt(0)
        fun opcion(item: Int) = opcion(fila, item)
        opcion(R.id.option_generate_invoice)
        assertEquals("Debe completar la orden antes de pasarla a factura", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Debe") } })
        aceptar()
        opcion(R.id.option_printer)
        val impresion = Sesion.esperar { shadowOf(taller).nextStartedActivity } ?: error("" + Sesion.dialogo())
        assertEquals(PrinterScannerActivity::class.java.name, impresion.component?.className)
        opcion(R.id.option_cancel)
        Sesion.esperar { Sesion.dialogo()?.takeIf { it == RuntimeEnvironment.getApplication().getString(R.string.msg_cancel_order) } }
        aceptar()
        assertEquals("Orden $id anulada correctamente", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Orden") } })
        assertEquals(listOf(listOf("2")), taller("Select state From WorkShopOrder Where id = ?", "$id"))
        val tablero = ir(taller, R.id.nav_home, HomeFragment::class.java)
        assertEquals("1", Sesion.esperar { tablero.findViewById<TextView>(R.id.lblCountAnu).text.toString().takeIf { it == "1" } })
    }
}
