/*
 * Runs service orders end to end under Robolectric. The workshop host opens online, an order is
 * built from reception through ProductActivity and OrderActivity, and it is then reopened in
 * EditOrderActivity for photos, signed checklists, client and vehicle creation, sending,
 * invoicing, sales orders, cancelling and PDF sharing. Each child screen is built by hand from the
 * intent its parent started, and its result is passed back with receiveResult. Outcomes are read
 * from Taller.db rows, from the backend server's stored records, and from the dialogs and intents
 * Robolectric records. conOrden comes before editar, and fotos plus both calidad calls come before
 * enviar presses Send.
 */
package co.jaldenia.abako.abako.views.workShop

import android.app.AlertDialog
import androidx.core.content.FileProvider
import shadows.ShadowPdfDocument
import shadows.ShadowImageDecoderArchivo
import co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoActivity
import android.provider.MediaStore
import android.net.Uri
import android.graphics.Bitmap
import java.io.File
import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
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
import co.jaldenia.abako.abako.views.createClient.CreateClientActivity
import co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A service order from reception: created, counted, listed, printed, signed, cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp", shadows = [ShadowImageDecoderArchivo::class])
class WorkShopOrderTest {

    companion object {
        /**
         * Reads Sesion.servidor before any test runs, so its setup is done first; tests that read
         * server records take this same property.
         */
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    /** androidx's FileProvider caches its roots statically, and each test's sandbox has other directories. */
    @Before
    fun raices() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * A depth-first list of a view and all its descendants, with the view itself first.
     */
    private fun View.vistas(): List<View> = listOf(this) + (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).vistas() } else listOf())

    /**
     * Filters that walk by type, so the first match is the first in depth-first order.
     */
    private inline fun <reified T : View> View.todos(): List<T> = vistas().filterIsInstance<T>()

    private fun filas(lista: RecyclerView) = (0 until lista.childCount).map { lista.getChildAt(it) }

    /**
     * visible() attaches the activity's window, so its views are drawn; the sales-order test asks
     * for this.
     */
    private fun abrir(visible: Boolean = false): WorkShopActivity {
        val app = RuntimeEnvironment.getApplication()
        AbakoSharePreferences(app.getSharedPreferences("Preferences", 0)).putProcess("GET")
        return Robolectric.buildActivity(WorkShopActivity::class.java, Intent(app, WorkShopActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().apply { if (visible) visible() }.get()
    }

    /**
     * Clicks the drawer destination and waits until the navigation host's primary fragment is of
     * the wanted class and resumed, so a screen still coming in or going out is not taken. Returns
     * that screen's root view, or fails on the !!.
     */
    private fun ir(taller: WorkShopActivity, destino: Int, pantalla: Class<*>): View {
        taller.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(destino, 0)
        return Sesion.esperar { taller.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().childFragmentManager
            .primaryNavigationFragment?.takeIf { pantalla.isInstance(it) && it.isResumed }?.view }!!
    }

    /** Taps [item] of the row's option menu (an androidx PopupMenu: its list is the last window shown). */
    private fun opcion(fila: View, item: Int) {
        // On the row, btnCancel opens its option menu.
        fila.findViewById<View>(R.id.btnCancel).performClick()
        // WindowManagerGlobal keeps the root view of every added window. Its private mViews list
        // is read through reflection to reach the popup's window, which is outside the activity's
        // view tree.
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val ventanas = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        // The newest windows are searched first. The list taken is the first ListView whose
        // adapter holds a MenuItem with the wanted id; first throws if the menu never showed.
        val lista = ventanas.reversed().flatMap { it.todos<ListView>() }.first { l -> (0 until l.adapter.count).any { (l.adapter.getItem(it) as? MenuItem)?.itemId == item } }
        // performItemClick at the item's adapter position dispatches what a tap on that row would.
        lista.performItemClick(null, (0 until lista.adapter.count).first { (lista.adapter.getItem(it) as MenuItem).itemId == item }, 0)
    }

    private fun aceptar() = ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnAceptar).performClick()

    /**
     * Opens Taller.db read-only for each query and closes it afterwards. Every column comes back
     * as a string, or null where the column value is null.
     */
    private fun taller(sql: String, vararg args: String) =
        SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("Taller.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args).use { c -> (0 until c.count).map { c.moveToPosition(it); (0 until c.columnCount).map { i -> c.getString(i) } } }
        }

    /** The activities started up to the end of [crearOrden]. */
    private var iniciadas = listOf<Intent>()

    /** Reception → MANTENIMIENTO → both services → continue → plate ABC123, watch, 23:59, note → saved, then [boton] of
     * the print/PDF/close dialog. Gives the order id. */
    private fun crearOrden(taller: WorkShopActivity, plc: String = "ABC123", boton: Int = DialogInterface.BUTTON_NEUTRAL): Int {
        // The start-of-day sync ends by storing its process "GET" (Room may not have made its tables yet).
        (1..4).firstNotNullOfOrNull { Sesion.esperar { runCatching { taller("Select fc From SynchronizeProcess Where tp = ?", "GET") }.getOrNull()?.firstOrNull() } }!!
        val recepcion = ir(taller, R.id.nav_reception, ReceptionFragment::class.java)
        // The grid is taken only once both categories are bound, and its first row is the one
        // opened.
        val grilla = Sesion.esperar { recepcion.todos<RecyclerView>().firstOrNull()?.takeIf { it.childCount == 2 } }!!
        grilla.getChildAt(0).performClick()
        // Robolectric records started activities but does not launch them, so ProductActivity is
        // built here from the category tap's intent.
        val productos = Robolectric.buildActivity(ProductActivity::class.java, shadowOf(taller).nextStartedActivity).setup().get()
        val servicios = Sesion.esperar { productos.findViewById<RecyclerView>(R.id.rcProducts).takeIf { it.childCount == 2 } }!!
        // Every service row is tapped once, selecting both, and the counter is awaited showing 2
        // before Continue.
        filas(servicios).forEach { it.performClick() }
        Sesion.esperar { productos.findViewById<TextView>(R.id.lblCount).text.toString().takeIf { it.contains("2") } }
        productos.findViewById<View>(R.id.btnContinue).performClick()
        // Continue starts OrderActivity for a result. It is built from that intent, and its
        // controller is kept so the screen can be destroyed later.
        val alPedido = Sesion.esperar { shadowOf(productos).nextStartedActivityForResult }!!.intent
        val control = Robolectric.buildActivity(OrderActivity::class.java, alPedido).setup()
        val orden = control.get()
        val placa = orden.findViewById<EditText>(R.id.txtPlc)
        placa.setText(plc)
        // The search action on the plate field starts the vehicle lookup. For any other plate than
        // ABC123, the "No existe el vehículo" message is accepted and the client's name and phone
        // are typed in.
        placa.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        if (plc != "ABC123") {
            // An unknown plate: the backend's answer is shown and the client is typed in.
            Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("No existe el vehículo") } } ?: error("" + Sesion.dialogo())
            aceptar()
            orden.findViewById<EditText>(R.id.txtClient).setText("TALLER NUEVO S.A.S.")
            orden.findViewById<EditText>(R.id.txtTelefono).setText("3001112233")
        }
        // Either path leaves a client name, and waiting on it keeps the next steps from racing the
        // lookup.
        Sesion.esperar { orden.findViewById<EditText>(R.id.txtClient).text.toString().takeIf { it.isNotEmpty() } }
        val objetos = Sesion.esperar { orden.findViewById<RecyclerView>(R.id.rcObjects).takeIf { it.childCount > 0 } }!!
        // Checks the first object row; the stored-order test finds it as "Reloj\n" in
        // objectsValue.
        objetos.getChildAt(0).todos<CheckBox>().first().performClick()
        // lblFe opens a TimePickerDialog; the next line sets 23:59 and confirms it, and the order
        // stores that as fe.
        orden.findViewById<View>(R.id.lblFe).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(23, 59) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        orden.findViewById<EditText>(R.id.txtObs).setText("Ruido al frenar")
        // Send asks for confirmation first. aceptar confirms, then the wait catches the
        // AlertDialog whose message starts "Se generó" and ends with the order id after ": ".
        orden.findViewById<View>(R.id.btnSend).performClick()
        aceptar()
        val hecho = Sesion.esperar { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message?.toString() }?.takeIf { it.startsWith("Se generó") } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(boton).performClick()
        // As the system does, the finished screen is destroyed, and its view model's work with it.
        Sesion.esperar { orden.takeIf { it.isFinishing } }?.let { control.pause().stop().destroy() }
        // Moves every activity started on the host up to here into iniciadas; generateSequence
        // stops at the first null.
        iniciadas = generateSequence { shadowOf(taller).nextStartedActivity }.toList()
        // The id is whatever follows ": " in the message, so a message ending ": 5" gives 5. A
        // missing message fails here on the !!.
        return hecho!!.substringAfter(": ").trim().toInt()
    }

    /** Logged in and online, the workshop opened ([visible]: drawn) and an order made for [plc]: the workshop and the order id. */
    private fun conOrden(visible: Boolean = false, plc: String = "ABC123", boton: Int = DialogInterface.BUTTON_NEUTRAL): Pair<WorkShopActivity, Int> {
        Sesion.iniciar()
        Sesion.enLinea()
        val taller = abrir(visible)
        return taller to crearOrden(taller, plc, boton)
    }

    /** The row of the day's orders opens EditOrderActivity, as the app starts it; [hecho] runs on it, then its result goes back. */
    private fun <T> editar(taller: WorkShopActivity, hecho: (EditOrderActivity) -> T): T {
        val ordenes = ir(taller, R.id.nav_orders, OrderFragment::class.java)
        // Exactly one row is expected, the order just made; its first Button opens the order for
        // editing.
        val fila = Sesion.esperar { ordenes.todos<RecyclerView>().firstOrNull()?.takeIf { it.childCount == 1 } }!!.getChildAt(0)
        fila.todos<Button>().first().performClick()
        val pedida = Sesion.esperar { shadowOf(taller).nextStartedActivityForResult }!!.intent
        val editar = Robolectric.buildActivity(EditOrderActivity::class.java, pedida).setup().get()
        // Once hecho returns, the edit screen's result code and intent are handed to the host as
        // if that screen had finished.
        return hecho(editar).also { shadowOf(taller).receiveResult(pedida, shadowOf(editar).resultCode, shadowOf(editar).resultIntent) }
    }

    /** The checklist behind [boton]: every item answered, signed, saved, its result handed back. */
    private fun calidad(editar: EditOrderActivity, boton: Int) {
        // The checklist button is pressed only once it is enabled, and it starts QualityActivity
        // for a result.
        Sesion.esperar { editar.findViewById<View>(boton).takeIf { it.isEnabled } }!!.performClick()
        val pedida = shadowOf(editar).nextStartedActivityForResult
        val calidad = Robolectric.buildActivity(QualityActivity::class.java, pedida.intent).setup().get()
        listOf(R.id.rcExterior, R.id.rcInside, R.id.rcMotor).forEach { rc ->
            val lista = calidad.findViewById<RecyclerView>(rc)
            // Each list must have items. For each position, the list is scrolled to it and its
            // view holder awaited, because RecyclerView binds only rows in view; then the row's
            // first checkbox is checked.
            Sesion.esperar { lista.adapter?.itemCount?.takeIf { it > 0 } }
            (0 until lista.adapter!!.itemCount).forEach { i ->
                lista.scrollToPosition(i)
                Sesion.esperar { lista.findViewHolderForAdapterPosition(i) }!!.itemView.todos<CheckBox>().first().performClick()
            }
        }
        val firma = calidad.findViewById<View>(R.id.paintView)
        val t = SystemClock.uptimeMillis()
        // Three touch events share one timestamp and draw a stroke from (10, 5) through (60, 30)
        // to (90, 45) on the signature view, with y half of x.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f).forEach { (a, x) ->
            firma.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, x / 2, 0))
        }
        calidad.findViewById<View>(R.id.btnSaveQuality).performClick()
        Sesion.esperar { Sesion.dialogo()?.takeIf { it == "Calidad guardada correctamente" } } ?: error("" + Sesion.dialogo())
        aceptar()
        shadowOf(editar).receiveResult(pedida.intent, shadowOf(calidad).resultCode, shadowOf(calidad).resultIntent)
    }

    /** A photo and a video: the camera app (this test) writes its file behind the uri it is handed (EXTRA_OUTPUT) and answers RESULT_OK; both are saved with the order. */
    private fun fotos(editar: EditOrderActivity) {
        Sesion.esperar { editar.findViewById<View>(R.id.btnVideoPhoto).takeIf { it.isEnabled } }!!.performClick()
        val pedida = shadowOf(editar).nextStartedActivityForResult
        val fotos = Robolectric.buildActivity(CapturePhotoActivity::class.java, pedida.intent).setup().get()
        mapOf(R.id.btnCapturePhoto to MediaStore.ACTION_IMAGE_CAPTURE, R.id.btnCaptureVideo to MediaStore.ACTION_VIDEO_CAPTURE).forEach { (boton, accion) ->
            fotos.findViewById<View>(boton).performClick()
            // Each button's camera intent is awaited by its action; if none was started, the error
            // shows the current dialog.
            val camara = Sesion.esperar { shadowOf(fotos).nextStartedActivityForResult?.intent?.takeIf { it.action == accion } } ?: error("" + Sesion.dialogo())
            // The file behind the FileProvider uri (Robolectric cannot open the provider's descriptor).
            File(fotos.getExternalFilesDir(null), camara.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!).outputStream().use {
                // The photo is a 40×30 JPEG at quality 90. The video is a short fixed header,
                // enough for the byte check in the complete-order test.
                if (accion == MediaStore.ACTION_IMAGE_CAPTURE) Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
                else it.write(byteArrayOf(0, 0, 0, 24) + "ftypmp42\u0000\u0000\u0000\u0000mp42isom".toByteArray())
            }
            // The answer carries only RESULT_OK and no data intent, so the file already written is
            // all the screen has.
            shadowOf(fotos).receiveResult(camara, Activity.RESULT_OK, null)
        }
        fotos.findViewById<View>(R.id.btnSavePhoto).performClick()
        Sesion.esperar { Sesion.dialogo()?.takeIf { it == "Se guardaron correctamente las imagenes" } } ?: error("" + Sesion.dialogo())
        aceptar()
        // Saving ends the capture screen, whose result then goes back to the edit screen.
        assertTrue(fotos.isFinishing)
        shadowOf(editar).receiveResult(pedida.intent, shadowOf(fotos).resultCode, shadowOf(fotos).resultIntent)
    }

    /** Photos and both checklists, then "send": gives the order number the backend answered. */
    private fun enviar(editar: EditOrderActivity): Int {
        // Send is awaited enabled only after the photos and both checklists are done.
        fotos(editar)
        calidad(editar, R.id.btnQualityManager)
        calidad(editar, R.id.btnQualityClient)
        Sesion.esperar { editar.findViewById<View>(R.id.btnSend).takeIf { it.isEnabled } }!!.performClick()
        val hecho = Sesion.esperar { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message?.toString() }?.takeIf { it.startsWith("Se generó") } }
            ?: error("" + Sesion.dialogo())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // The number after ": " is the backend's order number, not the local id; the
        // complete-order test finds it as ordenCompra and consecutive.
        return hecho.substringAfter(": ").trim().toInt()
    }

    /** PDF chosen on saving a new order (the business has a logo): the order's PDF is shared before its screen closes. */
    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun aNewOrdersPdfIsSharedWhenChosenOnSaving() {
        // BUTTON_NEGATIVE chooses the PDF in the save dialog, and the share appears among the
        // activities crearOrden collected.
        val (_, id) = conOrden(boton = DialogInterface.BUTTON_NEGATIVE)
        // singleOrNull fails both when there is no chooser and when there are two.
        val compartir = iniciadas.singleOrNull { it.action == Intent.ACTION_CHOOSER } ?: error("no compartió: " + Sesion.dialogo())
        // The chooser wraps the share intent, whose stream uri names the file PreOrden followed by
        // the local order id.
        assertEquals("PreOrden$id.pdf", compartir.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
    }

    /** The order made from reception is stored with its vehicle, client, objects, note and services, and the day's dashboard counts it pending. */
    @Test
    fun anOrderMadeFromReceptionIsStoredAndCountedPending() {
        val (taller, id) = conOrden()
        // The expected row holds the plate, the vehicle and company ids and client from the
        // lookup, the 23:59 time, the checked object, the typed note, and state 0.
        assertEquals(listOf(listOf("ABC123", "7101", "9001", "TRANSPORTES ANDINOS S.A.S.", "3005550000", "23:59", "Reloj\n", "Ruido al frenar", "0")),
            taller("Select plc, idVeh, idEmp, nameCli, phone, fe, objectsValue, obs, state From WorkShopOrder Where id = ?", "$id"))
        assertEquals(listOf(listOf("ALINEACION Y BALANCEO"), listOf("CAMBIO DE ACEITE")), taller("Select art From WorkShopOrderDetail Where idOrder = ? Order By art", "$id"))
        val tablero = ir(taller, R.id.nav_home, HomeFragment::class.java)
        // The dashboard counts the order as pending and as the day's only order.
        assertEquals("1", Sesion.esperar { tablero.findViewById<TextView>(R.id.lblCountPending).text.toString().takeIf { it == "1" } })
        assertEquals("1", tablero.findViewById<TextView>(R.id.lblCountTotal).text.toString())
    }

    /** A row of the orders of the day opens the order; the client's checklist is answered, signed and stored with it. */
    @Test
    fun anOrderOfTheDayGetsTheClientsSignedChecklist() {
        val (taller, id) = conOrden()
        editar(taller) { editar ->
        val enviar = editar.findViewById<View>(R.id.btnSend)
        // Send starts disabled on the reopened order.
        assertTrue(!enviar.isEnabled)
        // The client's checklist, every item answered and signed.
        calidad(editar, R.id.btnQualityClient)
        // The signature path is stored on the order row once the checklist is saved; the wait
        // ignores an empty value.
        val firma = Sesion.esperar { taller("Select firmClientRoute From WorkShopOrder Where id = ?", "$id")[0][0].takeIf { it.isNotEmpty() } }!!
        assertTrue(firma.endsWith("FirmClient-Order$id.jpg"))
        // distinct type shows that this order has rows only for the client's checklist.
        assertEquals(listOf(listOf("Quality_Client")), taller("Select distinct type From WorkShopQualityOrder Where idOrder = ?", "$id"))
        // Sending also waits for the vehicle's photos.
        assertTrue(!enviar.isEnabled)
        }
    }

    /** A pending order cannot be invoiced; it is printed, reopened for editing; then cancelled, and the dashboard counts it cancelled. */
    @Test
    fun aPendingOrderIsPrintedAndCancelledButNotInvoiced() {
        val (taller, id) = conOrden()
        val ordenes = ir(taller, R.id.nav_orders, OrderFragment::class.java)
        val fila = Sesion.esperar { ordenes.todos<RecyclerView>().firstOrNull()?.takeIf { it.childCount == 1 } }!!.getChildAt(0)
        fun opcion(item: Int) = opcion(fila, item)
        // Invoicing is offered but refused while the order is pending.
        opcion(R.id.option_generate_invoice)
        assertEquals("Debe completar la orden antes de pasarla a factura", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Debe") } })
        aceptar()
        opcion(R.id.option_printer)
        val impresion = Sesion.esperar { shadowOf(taller).nextStartedActivity } ?: error("" + Sesion.dialogo())
        assertEquals(PrinterScannerActivity::class.java.name, impresion.component?.className)
        // Edit reopens the services of the order's category.
        opcion(R.id.option_edit)
        Sesion.esperar { Sesion.dialogo()?.takeIf { it == RuntimeEnvironment.getApplication().getString(R.string.msg_edit_order) } }
        aceptar()
        val editar = Sesion.esperar { shadowOf(taller).nextStartedActivity?.takeIf { it.component?.className == ProductActivity::class.java.name } }!!
        // The products screen gets this order's id and lists both of its lines.
        assertEquals(id, editar.getIntExtra("idOrder", 0))
        val productos = Robolectric.buildActivity(ProductActivity::class.java, editar).setup().get()
        assertEquals(2, Sesion.esperar { productos.findViewById<RecyclerView>(R.id.rcProducts).childCount.takeIf { it == 2 } })
        opcion(R.id.option_cancel)
        Sesion.esperar { Sesion.dialogo()?.takeIf { it == RuntimeEnvironment.getApplication().getString(R.string.msg_cancel_order) } }
        aceptar()
        assertEquals("Orden $id anulada correctamente", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Orden") } })
        // State 2 marks the cancelled order, and the dashboard's cancelled counter shows it.
        assertEquals(listOf(listOf("2")), taller("Select state From WorkShopOrder Where id = ?", "$id"))
        val tablero = ir(taller, R.id.nav_home, HomeFragment::class.java)
        assertEquals("1", Sesion.esperar { tablero.findViewById<TextView>(R.id.lblCountAnu).text.toString().takeIf { it == "1" } })
    }

    /** Send, then invoice: with photos and both signed checklists the order is sent (stored by the backend with its
     * services and checklists); the sent order is invoiced, and then can no longer become a sales order. */
    @Test
    fun aCompleteOrderIsSentThenInvoiced() {
        val server = Sesion.servidor
        val (taller, id) = conOrden()
        val numero = editar(taller) { enviar(it) }
        // The backend stores the sent order with ordenCompra equal to the number the send dialog
        // gave.
        val enviada = server.store().primero("ordenesTaller") { it.get("ordenCompra").asInt == numero }!!
        assertEquals(listOf("7101", "9001"), listOf("idVeh", "idEmp").map { enviada.get(it).asString })
        // The note sent begins with the typed note, then the valuable objects, and it contains
        // both checklist sections.
        assertTrue(enviada.get("obs").asString.let { it.startsWith("Ruido al frenar\nObjectos de valor\nReloj") && it.contains("Calidad Encargado") && it.contains("Calidad Cliente") })
        assertEquals(2, enviada.getAsJsonArray("dll").size())
        // Locally the order moves to state 1 and keeps the backend number as its consecutive.
        assertEquals(listOf(listOf("1", "$numero")), taller("Select state, consecutive From WorkShopOrder Where id = ?", "$id"))
        // The photo and the video stay with the order (they are not sent): its rows point at the files the camera wrote.
        val medios = taller("Select photoRoute From WorkShopPhotoVehicle Where idOrder = ? Order By id", "$id").map { File(taller.getExternalFilesDir(null), Uri.parse(it[0]).lastPathSegment!!) }
        // Each media row stores a uri, and only its last segment is used to find the file the
        // camera step wrote. Rows come in id order, photo then video: the photo is checked by its
        // first two bytes in hex, the video by the four characters at offset 4.
        assertEquals(listOf("jpg" to "FFD8", "mp4" to "ftyp"), medios.map { it.extension to it.readBytes().let { b -> if (it.extension == "jpg") "%02X%02X".format(b[0], b[1]) else String(b, 4, 4) } })
        val lista = ir(taller, R.id.nav_orders, OrderFragment::class.java).todos<RecyclerView>().first()
        // The row's label now shows the backend number after "Orden #".
        val fila = Sesion.esperar { lista.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.lblOrder).text == "Orden #$numero" } }!!
        opcion(fila, R.id.option_generate_invoice)
        Sesion.esperar { Sesion.dialogo()?.takeIf { it.contains("la factura") } } ?: error("" + Sesion.dialogo())
        aceptar()
        // The invoice number is read from the backend's record of the sent order, where invoicing
        // sets "factura".
        val factura = Sesion.esperar { enviada.get("factura")?.asString }!!
        assertEquals("Se genero la factura $factura correctamente", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Se genero") } })
        // State 3 with idInvoice marks the invoiced order, and the row's label changes to "Factura
        // #".
        assertEquals(listOf(listOf("3", factura)), taller("Select state, idInvoice From WorkShopOrder Where id = ?", "$id"))
        aceptar()
        Sesion.esperar { lista.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.lblOrder).text == "Factura #$factura" } }!!
        // Asking for a sales order is then refused for the invoiced order.
        opcion(lista.getChildAt(0), R.id.option_generate_order)
        assertEquals("La orden ya fue generada como una factura", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("La orden") } })
    }

    /** Send, then generate order and PDF: the sent order becomes a sales order on the backend; its PDF (logo, signed checklist) is shared. */
    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun aSentOrderBecomesASalesOrderAndItsPdfIsShared() {
        val (taller, id) = conOrden(visible = true)
        val numero = editar(taller) { enviar(it) }
        val lista = ir(taller, R.id.nav_orders, OrderFragment::class.java).todos<RecyclerView>().first()
        Sesion.esperar { lista.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.lblOrder).text == "Orden #$numero" } }!!
        opcion(lista.getChildAt(0), R.id.option_generate_order)
        Sesion.esperar { Sesion.dialogo()?.takeIf { it.contains("el pedido") } } ?: error("" + Sesion.dialogo())
        aceptar()
        // State 4 with idPed marks the sales order; both values are read from the local row.
        val pedido = Sesion.esperar { taller("Select state, idPed From WorkShopOrder Where id = ?", "$id")[0].takeIf { it[0] == "4" } }?.get(1)
            ?: error("" + Sesion.dialogo())
        assertEquals("Se genero el pedido $pedido correctamente", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Se genero") } })
        aceptar()
        Sesion.esperar { lista.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.lblOrder).text == "Pedido #$pedido" } } ?: error("" + (lista.getChildAt(0)?.findViewById<TextView>(R.id.lblOrder)?.text))
        // Throws away the activities queued so far, so the next one read is the share.
        while (shadowOf(taller).nextStartedActivity != null) continue
        opcion(lista.getChildAt(0), R.id.option_send_pdf)
        val compartir = Sesion.esperar { shadowOf(taller).nextStartedActivity } ?: error("no compartió: " + Sesion.dialogo())
        val uri = compartir.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("Pedido$pedido.pdf", uri.lastPathSegment)
        // The PDF is read as ISO-8859-1 so that each byte maps to one character. The checks look
        // for PDF text strings in parentheses holding the title, the plate and a service name.
        val pdf = java.io.File(taller.getExternalFilesDir(null), "Pdf/" + uri.lastPathSegment).readText(Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(Pedido #$pedido)") && pdf.contains("(: ABC123)") && pdf.contains("(Cambio De Aceite)"))
    }

    /**
     * Finds the data binding of the content view's first child and reads a field by name through
     * reflection. It walks up the superclasses until some class declares that field, and throws
     * when there is no binding or no such field.
     */
    private fun <T : View> campo(actividad: Activity, nombre: String): T =
        androidx.databinding.DataBindingUtil.findBinding<androidx.databinding.ViewDataBinding>(actividad.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .let { b -> generateSequence<Class<*>>(b.javaClass) { it.superclass }.firstNotNullOf { c -> runCatching { c.getDeclaredField(nombre) }.getOrNull() }.apply { isAccessible = true }.get(b) } as T

    /** Picks the first row of the search dialog that [etiqueta] opens on CreateClientActivity. */
    private fun buscar(cliente: Activity, etiqueta: Int) {
        cliente.findViewById<View>(etiqueta).performClick()
        // A dialog counts only once it is showing and its search list has rows; then the first row
        // is tapped and the dialog is awaited closed.
        val dialogo = Sesion.esperar { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<RecyclerView>(R.id.rcSearch)?.childCount ?: 0 > 0 } }
            ?: error("sin filas: " + Sesion.dialogo())
        dialogo.findViewById<RecyclerView>(R.id.rcSearch).getChildAt(0).performClick()
        Sesion.esperar { dialogo.takeIf { !it.isShowing } }
    }

    /** An order for an unknown plate gets its client and vehicle created through their screens; the backend
     * stores both and the order holds their ids, so neither can be created again. */
    @Test
    fun anUnknownPlateGetsItsClientAndVehicleCreatedOnTheOrder() {
        val server = Sesion.servidor
        val (taller, id) = conOrden(plc = "NEW999")
        // The unknown plate leaves vehicle and company at 0 and keeps the typed client name.
        assertEquals(listOf(listOf("0", "0", "TALLER NUEVO S.A.S.")), taller("Select idVeh, idEmp, nameCli From WorkShopOrder Where id = ?", "$id"))
        editar(taller) { editar ->
            // The client: its name comes from the order; document, contact, zone, channel and segment are filled in.
            editar.findViewById<View>(R.id.btnClient).performClick()
            val pedida = shadowOf(editar).nextStartedActivityForResult
            val cliente = Robolectric.buildActivity(CreateClientActivity::class.java, pedida.intent).setup().visible().get()
            // The client screen opens with the order's client name in its business-name field.
            assertEquals("TALLER NUEVO S.A.S.", Sesion.esperar { campo<EditText>(cliente, "rzSclInput").text.toString().ifEmpty { null } })
            mapOf("nmbCmnInput" to "NUEVO", "idNtInput" to "900777888", "nmbCttInput" to "Ana", "txtApellido" to "Ruiz",
                "mailInput" to "ana@nuevo.co", "phoneInput" to "3001112233").forEach { (k, v) -> campo<EditText>(cliente, k).setText(v) }
            // The document type spinner is awaited until it has more than one entry, and then the
            // second entry is selected; the layout wait lets that selection settle.
            val tipo = Sesion.esperar { cliente.findViewById<android.widget.Spinner>(R.id.spTypeDoc).takeIf { (it.adapter?.count ?: 0) > 1 } }!!
            tipo.setSelection(1)
            Sesion.esperar { tipo.takeIf { !it.isLayoutRequested } }
            // Zone, channel and segment are each picked as the first row of their search.
            listOf(R.id.lblZone, R.id.lblChannel, R.id.lblSegment).forEach { buscar(cliente, it) }
            cliente.findViewById<View>(R.id.btnCreate).performClick()
            Sesion.esperar { Sesion.dialogo()?.takeIf { it == "Se creo la empresa correctamente" } } ?: error("" + Sesion.dialogo())
            aceptar()
            shadowOf(editar).receiveResult(pedida.intent, shadowOf(cliente).resultCode, shadowOf(cliente).resultIntent)
            // The backend's new client is found by the document number typed in, which gives its
            // company id.
            val idEmp = server.store().primero("clientes") { it.get("Cod")?.asString == "900777888" }!!.get("IdEmp").asString
            // Once the client exists, the client button is disabled.
            Sesion.esperar { editar.findViewById<View>(R.id.btnClient).takeIf { !it.isEnabled } } ?: error("" + Sesion.dialogo())
            // Photos and both checklists done, Send still waits for the vehicle (the client plays no part in it).
            fotos(editar)
            calidad(editar, R.id.btnQualityManager)
            calidad(editar, R.id.btnQualityClient)
            Sesion.esperar { editar.findViewById<View>(R.id.btnQualityClient).takeIf { !it.isEnabled } } ?: error("" + Sesion.dialogo())
            // Send stays disabled with photos and checklists done, because the vehicle is still
            // missing.
            assertTrue(!editar.findViewById<View>(R.id.btnSend).isEnabled)
            // The vehicle: the plate comes from the order; colour and brand are chosen.
            editar.findViewById<View>(R.id.btnVehicle).performClick()
            val pedidaV = shadowOf(editar).nextStartedActivityForResult
            val vehiculo = Robolectric.buildActivity(CreateVehicleActivity::class.java, pedidaV.intent).setup().visible().get()
            Sesion.esperar { vehiculo.findViewById<android.widget.Spinner>(R.id.spColor).adapter?.count?.takeIf { it > 1 } }
            // Colour index 2 and brand index 1 give the colour and brand checked on the backend
            // record below; the brand spinner is reached through the binding field "mboundView4".
            vehiculo.findViewById<android.widget.Spinner>(R.id.spColor).setSelection(2)
            Sesion.esperar { campo<android.widget.Spinner>(vehiculo, "mboundView4").adapter?.count?.takeIf { it > 1 } }
            campo<android.widget.Spinner>(vehiculo, "mboundView4").setSelection(1)
            // Both spinners are awaited until no layout is pending, so their selections are
            // settled before Create is pressed.
            listOf(vehiculo.findViewById<View>(R.id.spColor), campo(vehiculo, "mboundView4")).forEach { sp -> Sesion.esperar { sp.takeIf { !it.isLayoutRequested } } }
            vehiculo.findViewById<View>(R.id.btnCreate).performClick()
            Sesion.esperar { Sesion.dialogo()?.takeIf { it == "Vehiculo guardado correctamente" } } ?: error("" + Sesion.dialogo())
            aceptar()
            shadowOf(editar).receiveResult(pedidaV.intent, shadowOf(vehiculo).resultCode, shadowOf(vehiculo).resultIntent)
            val creado = server.store().primero("vehiculos") { it.get("plc").asString == "NEW999" }!!
            assertEquals(listOf("NEGRO", "RENAULT"), listOf("clr", "mrc").map { creado.get(it).asString })
            Sesion.esperar { editar.findViewById<View>(R.id.btnVehicle).takeIf { !it.isEnabled } } ?: error("" + Sesion.dialogo())
            assertTrue(Sesion.esperar { editar.findViewById<View>(R.id.btnSend).takeIf { it.isEnabled } } != null)
            // The local order now holds the backend's new vehicle id and the created company id.
            assertEquals(listOf(listOf(creado.get("idVeh").asString, idEmp)), taller("Select idVeh, idEmp From WorkShopOrder Where id = ?", "$id"))
        }
    }

    /** Rotated while the dialog that [etiqueta] opens on CreateClientActivity shows (under [tag]), the system rebuilds it without
     * the screen's listener: it closes. */
    private fun recreadoCierra(etiqueta: Int, tag: String) {
        val controller = Robolectric.buildActivity(CreateClientActivity::class.java).setup()
        controller.get().findViewById<View>(etiqueta).performClick()
        Sesion.esperar { controller.get().supportFragmentManager.findFragmentByTag(tag)?.view } ?: error("sin diálogo")
        // After recreate() and an idle main looper, the restored dialog must be gone from the
        // fragment manager.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(tag))
    }

    /** The client's route days close rather than drop the days chosen on Accept. */
    @Test
    fun aRecreatedRouteDaysDialogCloses() = recreadoCierra(R.id.lblRouter, "RouterDialog")

    /** The zone search closes rather than drop the zone picked. */
    @Test
    fun aRecreatedZoneSearchCloses() = recreadoCierra(R.id.lblZone, "SearchDialog")
}
