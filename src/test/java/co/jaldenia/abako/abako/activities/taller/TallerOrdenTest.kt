/*
 * Drives the workshop order flow under Robolectric against the server from Sesion.iniciar. abrir
 * starts the activity, nuevaOrden walks from Reception to the order form, preOrdenListada submits
 * the form and returns the order's row in the day's orders, and opcion picks an entry from that
 * row's menu. The tests then share the order's PDF and read it back through the content resolver,
 * send a completed order and inspect the server's store, or check that an empty form is refused.
 * Under ShadowPdfDocument the PDF bytes are read as ISO-8859-1 text, so labels and amounts can be
 * matched.
 */
package co.jaldenia.abako.abako.activities.taller

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.fragments.taller.FragmentCrearClienteTaller
import co.jaldenia.abako.abako.fragments.taller.FragmentCrearVehiculoTaller
import co.jaldenia.abako.abako.fragments.taller.FragmentInicioTaller
import co.jaldenia.abako.abako.fragments.taller.FragmentMenuCrearOrden
import co.jaldenia.abako.abako.fragments.taller.FragmentRecomendacionesOrden
import co.jaldenia.abako.abako.fragments.taller.FragmentRegistros
import co.jaldenia.abako.abako.fragments.taller.FragmentOrdenesIngreso
import co.jaldenia.abako.abako.mvp2.workShop.homeOrden.FragmentHomeOrden
import co.jaldenia.abako.abako.mvp2.workShop.recepcion.FragmentRecepcion
import co.jaldenia.abako.abako.mvp2.workShop.servicios.FragmentServicios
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import shadows.ShadowPdfDocument

/** The old workshop module started by its intent: an order made in Reception is listed in the day's orders and its PDF shared. */
@RunWith(RobolectricTestRunner::class)
class TallerOrdenTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    /**
     * Set by abrir; the server whose store the tests inspect.
     */
    private lateinit var server: backend.BackendServer

    /**
     * Starts the server, clears FileProvider's cached roots, goes online and builds the activity
     * through resume.
     */
    private fun abrir(): TallerActivity {
        server = Sesion.iniciar()
        // androidx FileProvider keeps its roots statically; each Robolectric test has new directories
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        Sesion.enLinea()
        return Robolectric.buildActivity(TallerActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TallerActivity::class.java)).setup().get()
    }

    private fun ir(taller: TallerActivity, item: Int) =
        taller.onNavigationItemSelected(taller.findViewById<NavigationView>(R.id.nav_view).menu.findItem(item))

    /**
     * T must be reified for the safe cast; the helper waits until the content panel holds a T and
     * otherwise fails with T's class name.
     */
    private inline fun <reified T> pantalla(taller: TallerActivity): T =
        Sesion.esperar { taller.supportFragmentManager.findFragmentById(R.id.contentPanel) as? T } ?: error("no llegó a " + T::class.java.simpleName)

    /** Reception → category → service(s) → order form; returns the order screen with plate and client typed. */
    private fun nuevaOrden(taller: TallerActivity, categoria: Int = 0, cuantos: Int = 1): FragmentHomeOrden {
        ir(taller, R.id.recepcion_taller)
        // categoria is the index of the category row; the helper waits until that row exists.
        val categorias = Sesion.esperar { pantalla<FragmentRecepcion>(taller).view?.findViewById<RecyclerView>(R.id.recyTaller)?.getChildAt(categoria) } ?: error("sin categorías")
        categorias.findViewById<View>(R.id.contenedorTipo).performClick()
        val servicios = pantalla<FragmentServicios>(taller).requireView()
        // Ticks the first cuantos services, waiting for each row to appear.
        for (i in 0 until cuantos)
            Sesion.esperar { servicios.findViewById<RecyclerView>(R.id.recyTaller).getChildAt(i) }!!.findViewById<View>(R.id.checkServicio).performClick()
        servicios.findViewById<View>(R.id.carrito).performClick()
        val orden = pantalla<FragmentHomeOrden>(taller)
        // The phone field appearing shows the form has been inflated.
        Sesion.esperar { orden.view?.findViewById<EditText>(R.id.telefono) }!!
        orden.requireView().findViewById<EditText>(R.id.placa).setText("XYZ987")
        return orden
    }

    /** A pre-order entered in Reception with its client's contact; returns its row in the day's orders. */
    private fun preOrdenListada(taller: TallerActivity, v: View = nuevaOrden(taller).requireView()): View {
        v.findViewById<EditText>(R.id.cliente).setText("TALLER CLIENTE")
        v.findViewById<EditText>(R.id.correo).setText("cliente@correo.co")
        v.findViewById<EditText>(R.id.telefono).setText("3001234567")
        v.findViewById<View>(R.id.ingresar).performClick()
        // Submitting returns to the start page, and the orders list is opened from the drawer.
        assertEquals("PRE ORDEN INGRESADA", Sesion.dialogo())
        pantalla<FragmentInicioTaller>(taller)
        ir(taller, R.id.ordenes_taller)
        // Row 0 is the first order listed.
        return Sesion.esperar { pantalla<FragmentOrdenesIngreso>(taller).recyclerView.getChildAt(0) } ?: error("sin órdenes")
    }

    /**
     * Opens a row's popup menu, then calls its click listener through the shadow, because the
     * popup is never drawn.
     */
    private fun opcion(fila: View, item: Int) {
        fila.findViewById<View>(R.id.menu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun anOrderMadeInReceptionIsListedAndItsPdfShared() {
        val taller = abrir()
        val fila = preOrdenListada(taller)
        assertEquals("XYZ987", fila.findViewById<TextView>(R.id.placa).text.toString())
        opcion(fila, R.id.enviar_pdf_option)
        // The share chooser is the next started activity; if none was started, the last dialog's
        // text goes into the failure message.
        val compartir = Sesion.esperar { shadowOf(taller).nextStartedActivity } ?: error("no compartió: " + Sesion.dialogo())
        // The chooser wraps the send intent, which carries the PDF's uri as EXTRA_STREAM.
        val uri = compartir.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // ISO-8859-1 maps each byte to one char, so the binary PDF decodes without loss; each
        // amount is then matched on the line after its label, with a dot or a comma as grouping:
        // 120,000 × 19 % = 22,800 and 120,000 + 22,800 = 142,800.
        val pdf = taller.contentResolver.openInputStream(uri)!!.readBytes().toString(Charsets.ISO_8859_1)
        // client, plate, and the service's subtotal (120,000), VAT (19 %) and total
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(: Taller Cliente)") && pdf.contains("(: XYZ987)")
            && Regex("""\(SubTotal\).*\n.*120[.,]000""").containsMatchIn(pdf) && Regex("""\(Impuestos\).*\n.*22[.,]800""").containsMatchIn(pdf)
            && Regex("""\(Total\).*\n.*142[.,]800""").containsMatchIn(pdf))
    }

    /** The order discount (20,000) over two services lowers the PDF's SubTotal once: the prices less the Descuentos shown. */
    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun anOrderDiscountOverTwoServicesLowersThePdfSubtotalOnce() {
        val taller = abrir()
        // MANTENIMIENTO: CAMBIO DE ACEITE (80,000) and ALINEACION Y BALANCEO (60,000, 10 % line discount)
        val v = nuevaOrden(taller, categoria = 1, cuantos = 2).requireView()
        // The order discount is typed before the form is submitted.
        v.findViewById<EditText>(R.id.descuento).setText("20000")
        // Passes the filled form, so preOrdenListada adds the contact and submits this same form.
        preOrdenListada(taller, v)
        // earlier tests' orders stay listed first; this one is the last row
        val ordenes = pantalla<FragmentOrdenesIngreso>(taller).recyclerView
        // The last position; the list is scrolled to it so the layout manager creates that row.
        val ultima = ordenes.adapter!!.itemCount - 1
        ordenes.scrollToPosition(ultima)
        opcion(Sesion.esperar { ordenes.layoutManager!!.findViewByPosition(ultima) } ?: error("sin la orden"), R.id.enviar_pdf_option)
        val compartir = Sesion.esperar { shadowOf(taller).nextStartedActivity } ?: error("no compartió: " + Sesion.dialogo())
        val uri = compartir.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Read as in the first test; the expected figures work out as 6,426 + 20,000 = 26,426 and
        // 140,000 − 26,426 = 113,574.
        val pdf = taller.contentResolver.openInputStream(uri)!!.readBytes().toString(Charsets.ISO_8859_1)
        // Descuentos: the line's 6,426 (10 % of its price with VAT) plus 20,000; SubTotal: 140,000 less that
        assertTrue(pdf, Regex("""\(Descuentos\).*\n.*26[.,]426""").containsMatchIn(pdf) && Regex("""\(SubTotal\).*\n.*113[.,]574""").containsMatchIn(pdf))
    }

    /** The pre-order completed in its menu (quality, photo, recommendations, client, new vehicle) is sent: stored on the server,
     * shown as sent with its number, and its PDF written. */
    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun aCompletedOrderIsSentAndItsPdfWritten() {
        val taller = abrir()
        // Opens the listed pre-order's edit option.
        opcion(preOrdenListada(taller), R.id.editar_option)
        // Each section helper waits for its button on the menu screen and clicks it.
        fun seccion(id: Int) = Sesion.esperar { pantalla<FragmentMenuCrearOrden>(taller).view?.findViewById<View>(id) }!!.performClick()
        // quality: every point OK, signed
        seccion(R.id.calidad)
        // Robolectric does not start the next activity itself, so the quality screen is built from
        // the intent that was recorded.
        val calidad = Robolectric.buildActivity(ActTallerCalPendiente::class.java, shadowOf(taller).nextStartedActivity).setup().get()
        for (lista in intArrayOf(R.id.rex, R.id.rin, R.id.rmo)) {
            val rv = calidad.findViewById<RecyclerView>(lista)
            val a = rv.adapter!!
            // Binds each position into a fresh view holder, so every point is clicked without
            // laying out the list.
            for (i in 0 until a.itemCount) a.createViewHolder(rv, 0).also { a.bindViewHolder(it, i) }.itemView.findViewById<View>(R.id.c1).performClick()
        }
        for ((i, accion) in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex())
            // A three-event stroke on the paint view: i = 0, 1, 2 gives the points (20,20),
            // (50,30) and (80,40).
            calidad.findViewById<View>(R.id.paint).dispatchTouchEvent(MotionEvent.obtain(0, 0, accion, 20f + 30 * i, 20f + 10 * i, 0))
        calidad.findViewById<View>(R.id.guardarima).performClick()
        // If the screen didn't finish, the dialog text becomes the failure message.
        assertTrue(Sesion.dialogo(), calidad.isFinishing)
        // a photo of the vehicle
        seccion(R.id.video)
        Sesion.esperar { pantalla<FragmentRegistros>(taller).view?.findViewById<View>(R.id.foto) }!!.performClick()
        // Returns RESULT_OK with no data to the request that the photo button started.
        shadowOf(taller).receiveResult(shadowOf(taller).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        pantalla<FragmentRegistros>(taller).requireView().findViewById<View>(R.id.carrito).performClick()
        seccion(R.id.recomendaciones)
        Sesion.esperar { pantalla<FragmentRecomendacionesOrden>(taller).view?.findViewById<View>(R.id.carrito) }!!.performClick()
        seccion(R.id.cliente)
        val cliente = Sesion.esperar { pantalla<FragmentCrearClienteTaller>(taller).view }!!
        cliente.findViewById<EditText>(R.id.txtID).setText("900123456")
        // The client is accepted with id 900123456.
        cliente.findViewById<View>(R.id.aceptar).performClick()
        // the new vehicle: model, brand and colour picked from the masters
        seccion(R.id.vehiculo)
        val vehiculo = Sesion.esperar { pantalla<FragmentCrearVehiculoTaller>(taller).view }!!
        vehiculo.findViewById<EditText>(R.id.txt_Modelo).setText("2020")
        for (maestro in intArrayOf(R.id.emarcas, R.id.ecolor)) {
            vehiculo.findViewById<View>(maestro).performClick()
            // Each master opens a dialog, and its first row is picked once the list holds it.
            val dialogo = ShadowAlertDialog.getLatestAlertDialog()
            Sesion.esperar { dialogo.findViewById<RecyclerView>(R.id.recycler)?.getChildAt(0) }!!.findViewById<View>(R.id.con).performClick()
        }
        vehiculo.findViewById<View>(R.id.tv_btn_add_vehi).performClick()
        seccion(R.id.ingresar)
        // Waits for the success dialog; its text ends in the order number, which is checked below.
        val mensaje = Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("ORDEN CREADA") } } ?: error("no envió: " + Sesion.dialogo())
        // Expects exactly one order in the server's ordenesTaller.
        val enviada = server.store().filas("ordenesTaller").single()
        // The vehicle created above with plate XYZ987; the order must carry its id.
        val idVeh = server.store().primero("vehiculos") { it.get("plc").asString == "XYZ987" }!!.get("idVeh").asLong
        // The JSON number is read as a double, then compared as a long.
        assertEquals(idVeh, enviada.get("IdVeh").asDouble.toLong())
        // One detail line, for the single service chosen.
        assertEquals(1, enviada.getAsJsonArray("Dll").size())
        val numero = enviada.get("ordenCompra").asString
        assertEquals("ORDEN CREADA CON EXITO $numero", mensaje)
        val fila = Sesion.esperar { pantalla<FragmentOrdenesIngreso>(taller).recyclerView.getChildAt(0) }!!
        assertEquals("Enviado", fila.findViewById<TextView>(R.id.txtEstado).text.toString())
        assertEquals("ORDEN$numero", fila.findViewById<TextView>(R.id.orden).text.toString())
        // Reads pedido.pdf from the app's external files dir; only the header and the plate are
        // checked.
        val pdf = java.io.File(taller.getExternalFilesDir(null), "pedido.pdf").readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("XYZ987"))
    }

    /** The order is refused while the form lacks its client (the code checks client, e-mail and phone). */
    @Test
    fun anOrderWithoutClientIsRefused() {
        val taller = abrir()
        // Submits right after the plate is typed, leaving client, e-mail and phone empty.
        nuevaOrden(taller).requireView().findViewById<View>(R.id.ingresar).performClick()
        assertEquals("TODOS LOS CAMPOS DEBEN ESTAR DILIGENCIADOS", Sesion.dialogo())
    }
}
