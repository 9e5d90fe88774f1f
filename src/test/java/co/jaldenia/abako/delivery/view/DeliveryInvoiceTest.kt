/*
 * Drives the delivery module end to end under Robolectric. Most tests open the shell activity,
 * follow the sync it starts on its own, open the day's sheets and an invoice, then tap through
 * delivery, return, settlement and contact flows, checking dialog messages and the rows in
 * Sesion.servidor's store. The helpers share the shell field that planillas sets, so anything that
 * navigates the shell must run after planillas, directly or through factura. dibujar forces views
 * to a fixed size so RecyclerView rows exist, and each lookup goes through Sesion.esperar, with a
 * null result turned into an error that names what was missing. Later tests rebuild activities
 * from saved state, or drive the older general-module settlement dialogs on a bare
 * AppCompatActivity.
 */
package co.jaldenia.abako.delivery.view

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Store
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.adapters.entregas.ExpandableListAdapterLiquidacion
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync
import co.jaldenia.abako.abako.data.entities.entregas.TipoLiquidacion
import co.jaldenia.abako.abako.fragments.entregas.FragmentDialogLiquidacion
import co.jaldenia.abako.abako.fragments.entregas.FragmentDialogOtrosCobros
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnActivity
import co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn.ReturnFragment
import co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn.sendDialog.SendReturnDialog
import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.SettlementDialog
import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.SettlementOtherChangesType
import co.jaldenia.abako.delivery.view.dialogasesor.AsesorDialog
import co.jaldenia.abako.delivery.view.sendCreditNotePending.SendCreditNoteActivity
import co.jaldenia.abako.delivery.view.showInvoice.ShowInvoiceActivity
import co.jaldenia.abako.delivery.view.syncup.SyncDeliveryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** An invoice of the day's sheet, from the app's start: delivered, or returned into a credit note (DeliveryOrReturnActivity). */
@RunWith(RobolectricTestRunner::class)
class DeliveryInvoiceTest {
    companion object {
        /**
         * Reads Sesion.servidor once before any test in the class, so whatever its getter prepares
         * is in place before the first test.
         */
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    /**
     * The Robolectric application, used as the Context for intents, system services and string
     * lookups.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Home's Entregas tile, the shell's auto-sync, the sheet's invoices, then the tapped invoice 1501. */
    private lateinit var shell: FragmentActivity

    /** The shell on the day's sheets, after its auto-sync. */
    private fun planillas(): RecyclerView.ViewHolder {
        // The latitude given to conGps here is the value that anInvoiceIsDeliveredWithItsGpsPoint
        // later reads back as "6.2518" from the stored GPS point.
        Sesion.iniciar(); Sesion.enLinea(); Sesion.conGps(6.2518, -75.5636)
        shell = Robolectric.buildActivity(DeliveryMainActivity::class.java,
            Intent(app, DeliveryMainActivity::class.java).putExtra("isService", false)).setup().get()
        // Robolectric records started activities instead of launching them, so the test takes the
        // sync intent the shell queued and builds that activity itself; if no intent is queued, it
        // fails with "sin sincronización automática".
        val sync = Robolectric.buildActivity(SyncDeliveryActivity::class.java,
            Sesion.esperar { shadowOf(shell).nextStartedActivity } ?: error("sin sincronización automática")).setup().get()
        // Waits until the sync activity finishes itself, so the sheets are read only after the
        // sync is done.
        Sesion.esperar { sync.isFinishing.takeIf { it } }
        Navigation.findNavController(shell, R.id.nav_host_fragment_content_main_delivery).navigate(R.id.nav_schedule)
        // Returns the holder of the first sheet row; the callers tap its buttons and menu.
        return Sesion.esperar { fila(shell.findViewById(R.id.rcSchedule)) } ?: error("sin planillas")
    }

    /**
     * Each nextStartedActivity is read right after the click that queued it, because the call
     * takes the intent off the queue; the order is sheets, then the invoice list, then the tapped
     * invoice.
     */
    private fun factura(): FragmentActivity {
        planillas().itemView.findViewById<View>(R.id.lblShowInvoices).performClick()
        val facturas = Robolectric.buildActivity(ShowInvoiceActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        (Sesion.esperar { fila(facturas.findViewById(R.id.rcInvoice)) } ?: error("sin facturas"))
            .itemView.findViewById<View>(R.id.cardInvoice).performClick()
        // DeliveryOrReturnActivity is built from the intent started by the invoice card, so it
        // carries whatever extras ShowInvoiceActivity put on it.
        return Robolectric.buildActivity(DeliveryOrReturnActivity::class.java, shadowOf(facturas).nextStartedActivity).setup().get()
    }

    /** The tab's page (0 information, 1 products, 2 credit notes), laid out. */
    private fun pagina(a: FragmentActivity, n: Int): View = Sesion.esperar {
        // Selects the page without animation and only once the pager has an adapter; until then
        // the block yields null and the wait goes on.
        a.findViewById<ViewPager2>(R.id.viewPagerNew).takeIf { it.adapter != null }?.setCurrentItem(n, false)
        dibujar(a.window.decorView)
        // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position by
        // default, so "f1" is the products page; the second layout gives the new page's children
        // their bounds.
        a.supportFragmentManager.findFragmentByTag("f$n")?.view?.also { dibujar(a.window.decorView) }
    } ?: error("sin página $n")

    private fun dibujar(v: View) {
        // Robolectric has no real screen, so a RecyclerView places no children until it is
        // measured and laid out; a fixed exact 1080×1920 pass makes the first rows bind.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    /**
     * Yields null for a missing list, a missing adapter or zero items, so Sesion.esperar keeps
     * polling; otherwise it lays the list out and returns the holder at position 0, which can
     * still be null if that row has not been bound yet.
     */
    private fun fila(lista: RecyclerView?): RecyclerView.ViewHolder? = lista?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }?.let {
        dibujar(it); it.findViewHolderForAdapterPosition(0)
    }

    /** The message of the shown MessageBox that starts with [inicio]. */
    internal fun mensaje(inicio: String): String? = Sesion.esperar {
        // Yields the full text only when the latest dialog is showing and its lblMessage starts
        // with the prefix, so callers can assert the whole message; any other dialog counts as not
        // yet shown.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.lblMessage)?.text?.toString()?.takeIf { it.startsWith(inicio) }
    }

    /** Taps item [n] of the popup menu on screen (the appcompat PopupMenu's list window). */
    private fun menu(n: Int) {
        // A popup menu's list lives in its own window, outside the activity's view tree, so the
        // root views are read through reflection on WindowManagerGlobal's mViews list.
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        // The list is reversed so the newest window is searched first; firstNotNullOf throws if no
        // window holds a ListView.
        val lista = ReflectionHelpers.getField<List<View>>(global, "mViews").reversed().firstNotNullOf { buscar(it, ListView::class.java) }
        // Clicks the row at position n, using n as its id too; the indexes the tests pass follow
        // the menu's order, so 0 is Descargue and 1 is Liquidación.
        lista.performItemClick(null, n, n.toLong())
    }

    /**
     * Depth-first search: the view itself is checked first, then each child in order, and the
     * first match is returned.
     */
    private fun <T : View> buscar(v: View, tipo: Class<T>): T? = if (tipo.isInstance(v)) tipo.cast(v)
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { buscar(g.getChildAt(it), tipo) } }

    /**
     * Presses Accept on whichever dialog Robolectric recorded last, so each call has to come right
     * after the step that opened that dialog.
     */
    private fun aceptar() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAccept).performClick()

    /** One unit of the first product of page [tab] returned (in notes mode, page 0, the whole proposed quantity), reason "Producto averiado", with [observacion]. */
    internal fun devolver(factura: FragmentActivity, observacion: String, tab: Int = 1) {
        // In products mode it first waits until the information page shows a business name, so the
        // invoice has loaded before the products page is opened; in notes mode (tab 0) it skips
        // this.
        if (tab > 0) pagina(factura, 0).let { info -> Sesion.esperar { info.findViewById<TextView>(R.id.lblBusinessName).text.toString().ifEmpty { null } } }
        val productos = pagina(factura, tab)
        // The error text carries the product count and any message on screen, to show why no row
        // appeared.
        val producto = Sesion.esperar { fila(productos.findViewById(R.id.rcProducts)) }
            ?: error("sin productos: " + productos.findViewById<RecyclerView>(R.id.rcProducts).adapter?.itemCount + " " + ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.lblMessage)?.text)
        // One tap on imgMore adds one unit; the next line waits for the page's quantity label to
        // read "1.0" before sending.
        if (tab > 0) producto.itemView.findViewById<View>(R.id.imgMore).performClick()
        if (tab > 0) Sesion.esperar { productos.findViewById<TextView>(R.id.lblQuantity).text.toString().takeIf { it == "1.0" } }
        // Send opens the SendReturnDialog, which the next line looks up by that tag.
        productos.findViewById<View>(R.id.btnSend).performClick()
        val envio = Sesion.esperar { factura.supportFragmentManager.findFragmentByTag("SendReturnDialog") as DialogFragment? } ?: error("sin diálogo")
        // The reason field counts only once its adapter is set, because choosing a reason needs
        // the loaded list; the !! fails the test if it never loads.
        val motivo = Sesion.esperar { envio.view?.findViewById<AutoCompleteTextView>(R.id.txtReasonReturn)?.takeIf { it.adapter != null } }!!
        // The drop-down never opens in Robolectric, so the item-click listener is called directly
        // with position 0; aReturnBecomesACreditNoteListedAndCancelled checks that this position
        // is saved as reason id "2".
        motivo.onItemClickListener.onItemClick(null, motivo, 0, 0)
        // The observation text is what later tests use to find the resulting credit note on the
        // server.
        envio.requireView().findViewById<EditText>(R.id.txtObservation).setText(observacion)
        envio.requireView().findViewById<View>(R.id.btnAccept).performClick()

    }

    /** "Entregado", confirmed, marks the invoice delivered and sends the DELIVERED GPS point. */
    @Test
    fun anInvoiceIsDeliveredWithItsGpsPoint() {
        val factura = factura()
        // Delivered asks for confirmation; aceptar on the next line confirms it.
        pagina(factura, 0).findViewById<View>(R.id.btnDelivered).performClick()
        aceptar()
        assertEquals("La entrega se finalizó correctamente.", mensaje("La entrega"))
        // single throws unless exactly one recorridoGps row has type "EN", so the delivery must
        // send its point once.
        val punto = Sesion.servidor.store().filas("recorridoGps").single { Store.texto(it, "tp") == "EN" }
        assertEquals("6.2518", Store.texto(punto, "lat"))
        // The delivery left a backup copy; the module's next start offers it, and accepting restores it.
        aceptar()
        // A second start of the shell, this time without the isService extra, is what offers the
        // backup copy.
        Robolectric.buildActivity(DeliveryMainActivity::class.java, Intent(app, DeliveryMainActivity::class.java)).setup()
        assertNotNull(mensaje("Se encontró una copia de datos del "))
        aceptar()
        assertNotNull(mensaje("Copia restaurada con éxito"))
    }

    /** A contact option that no app on the device opens shows the error instead of closing the app. */
    @Test
    fun aContactOptionNoAppOpensShowsTheError() {
        // Uses a fresh invoice, page 0 (information).
        val factura = factura()
        val info = pagina(factura, 0).findViewById<RecyclerView>(R.id.rvItemsInformation)
        // Lays out the information list and takes the first child whose title is "Cliente",
        // waiting until one is bound.
        val cliente = Sesion.esperar { dibujar(info); (0 until info.childCount).map { info.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.lblTitleOrName)?.text == "Cliente" } } ?: error("sin cliente")
        cliente.performClick()
        // The ContactOptionDialog counts only once it has a view and a bound first option row.
        val opciones = Sesion.esperar { (factura.supportFragmentManager.findFragmentByTag("ContactOptionDialog") as DialogFragment?)?.view?.let { fila(it.findViewById(R.id.rcOptions)) } } ?: error("sin opciones")
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException when no activity
        // resolves an intent, which is the case the app should turn into an error dialog.
        shadowOf(app).checkActivities(true)
        opciones.itemView.performClick()
        // Passes only when a showing dialog's title reads "Error al cargar el intent", meaning the
        // exception was caught and shown rather than crashing the test.
        assertNotNull(Sesion.esperar { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.lblTitle)?.text?.takeIf { it == "Error al cargar el intent" } })
    }

    /** After a delivery, the management of the day lists the delivered invoice. */
    @Test
    fun theDayShowsTheDeliveredInvoice() {
        val factura = factura()
        // The same delivery steps as anInvoiceIsDeliveredWithItsGpsPoint, ended once the success
        // message shows.
        pagina(factura, 0).findViewById<View>(R.id.btnDelivered).performClick()
        aceptar()
        assertNotNull(mensaje("La entrega"))
        // Navigates the shell kept from planillas, so the day's management screen is read in the
        // same session as the delivery.
        Navigation.findNavController(shell, R.id.nav_host_fragment_content_main_delivery).navigate(R.id.nav_management_of_the_day)
        val dia = Sesion.esperar { fila(shell.findViewById(R.id.rcProducts)) } ?: error("sin gestión del día")
        // Invoice 1501 and schedule 9001 come from the sheet the sync loaded; the first row must
        // be that invoice.
        assertEquals("Factura n.º 1501", dia.itemView.findViewById<TextView>(R.id.lblNumberInvoice).text.toString())
        assertEquals("Programación n.º 9001", dia.itemView.findViewById<TextView>(R.id.lblDeliveryNumber).text.toString())
    }

    /** One unit of the first product returned with a reason and an observation become a credit note on the server, listed, then cancelled. */
    @Test
    fun aReturnBecomesACreditNoteListedAndCancelled() {
        val factura = factura()
        devolver(factura, "Caja golpeada")
        assertNotNull(mensaje("Se generó la nota credito #"))
        // The note is found by type and by the observation "Caja golpeada" that devolver typed,
        // not by its number.
        val nota = Sesion.servidor.store().primero("documentos") { Store.texto(it, "_tipo") == "notaCredito" && Store.texto(it, "Observacion") == "Caja golpeada" }
        // The reasons are listed by name: the first is "Cliente no pidió" (2).
        assertEquals("2", Store.texto(nota, "IdMotivoDevolucion"))
        // The first detail line's Cantidad is 1.0, the single unit that devolver added.
        assertEquals(1.0, nota.getAsJsonArray("Dll")[0].asJsonObject.get("Cantidad").asDouble, 0.0)

        // Closes the success message before the shell's sheet menu is used.
        aceptar()
        // The sheet's menu "Descargue" lists the sheet's returns.
        fila(shell.findViewById(R.id.rcSchedule))!!.itemView.findViewById<View>(R.id.imgMoreOption).performClick()
        menu(0)
        // The returns dialog is looked up on the shell's fragment manager, since the menu belongs
        // to the sheets list.
        val devoluciones = Sesion.esperar { (shell.supportFragmentManager.findFragmentByTag("ReturnProduct") as DialogFragment?)?.view }!!
        // Waits until exactly one invoice is listed as returned.
        assertNotNull(Sesion.esperar { devoluciones.findViewById<RecyclerView>(R.id.rcInvoice).adapter?.itemCount?.takeIf { it == 1 } })

        // Back in the invoice activity, page 2 lists credit notes.
        val notas = pagina(factura, 2)
        val fila = Sesion.esperar { fila(notas.findViewById(R.id.rcProducts)) } ?: error("la nota no se lista")
        fila.itemView.findViewById<View>(R.id.imgMoreOption).performClick()
        // Item 0 of the note's menu cancels it; aceptar confirms.
        menu(0)
        aceptar()
        // Reads _estado from the same nota object again until it becomes "ANULADO".
        assertNotNull(Sesion.esperar { Store.texto(nota, "_estado").takeIf { it == "ANULADO" } })
    }

    /** The returns page's "Llenar" menu sets every line of invoice 1501 to return its whole invoiced quantity (10 + 4 units, 54.000). */
    @Test
    fun fillReturnsTheWholeInvoice() {
        val factura = factura()
        // Waits for the invoice data on page 0 before opening the returns page, as devolver does.
        pagina(factura, 0).let { info -> Sesion.esperar { info.findViewById<TextView>(R.id.lblBusinessName).text.toString().ifEmpty { null } } }
        val productos = pagina(factura, 1)
        Sesion.esperar { fila(productos.findViewById(R.id.rcProducts)) } ?: error("sin productos")
        (factura.supportFragmentManager.findFragmentByTag("f1") as ReturnFragment).onOptionsItemSelected(RoboMenuItem(R.id.action_fill))
        // 14.0 is the sum of the invoice's two lines, 10 and 4 units.
        assertNotNull(Sesion.esperar { productos.findViewById<TextView>(R.id.lblQuantity).text.toString().takeIf { it == "14.0" } })
        // The expected total uses the app's own currencyFormat, so the number format matches
        // whatever the label uses.
        assertEquals(54000.0.currencyFormat(), productos.findViewById<TextView>(R.id.lblTotal).text.toString())
        // The first row's return field shows its own invoiced quantity.
        val renglon = Sesion.esperar { fila(productos.findViewById(R.id.rcProducts))?.itemView?.takeIf { it.findViewById<EditText>(R.id.txtQuantity).text.isNotEmpty() } }
            ?: error("la fila no se llenó")
        val cantidad = renglon.findViewById<EditText>(R.id.txtQuantity).text.toString()
        // The label adds ".0" to the typed quantity: if the field reads 10, the label must read
        // "Cantidad: 10.0".
        assertEquals("Cantidad: ${cantidad}.0", renglon.findViewById<TextView>(R.id.lblQuantity).text.toString())
    }

    /** The sheet's menu "Liquidación": two 50.000 bills, accepted and confirmed, settle the sheet on the server. */
    @Test
    fun theSheetSettlementIsSent() {
        planillas().itemView.findViewById<View>(R.id.imgMoreOption).performClick()
        // Item 1 of the sheet menu is Liquidación.
        menu(1)
        val liquidacion = Sesion.esperar { (shell.supportFragmentManager.findFragmentByTag("SETTLEMENT_DIALOG_TAG") as DialogFragment?)?.view }!!
        val lista = liquidacion.findViewById<RecyclerView>(R.id.rcSettlement)
        // Lays out the settlement list and takes the first row that has an imgMore button, waiting
        // until the adapter has items; other rows have no such button and are skipped.
        val billete = Sesion.esperar {
            lista.takeIf { (it.adapter?.itemCount ?: 0) > 0 }?.let { dibujar(it); (0 until it.childCount).map { i -> it.getChildAt(i) }.firstOrNull { v -> v.findViewById<View>(R.id.imgMore) != null } }
        } ?: error("sin billetes: " + lista.adapter?.itemCount + " " + lista.layoutManager + " " + lista.childCount)
        // Two taps on the same bill row count two bills: 2 × 50.000 = 100.000.
        billete.findViewById<View>(R.id.imgMore).performClick()
        billete.findViewById<View>(R.id.imgMore).performClick()
        // Waits until the running total shows 100 before accepting, so Accept sends the counted
        // amount.
        Sesion.esperar { liquidacion.findViewById<TextView>(R.id.lblFullValue).text.toString().takeIf { it.contains("100") } }
        liquidacion.findViewById<View>(R.id.btnAccept).performClick()
        // Accept opens a confirmation dialog; the wait makes sure it is showing before aceptar
        // presses its button.
        Sesion.esperar { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        aceptar()
        // Polls sheet 9001 in the server store until liq is above zero, then checks it is exactly
        // 100000.
        val hoja = Sesion.esperar { Sesion.servidor.store().primero("entregas") { Store.texto(it, "id") == "9001" }.takeIf { it.get("liq").asDouble > 0 } }!!
        assertEquals(100000.0, hoja.get("liq").asDouble, 0.0)
    }

    /** In the older settlement list, an amount typed again into "Otro valor" shows as that entry's count in its own row. */
    @Test
    fun theOlderSettlementShowsTheTypedAmountInItsRow() {
        // An "Otro valor" entry with value 1 is the row whose field takes a free amount.
        val otro = TipoLiquidacion().apply { denominacion = "Otro valor"; valor = 1 }
        val billete = TipoLiquidacion().apply { denominacion = "Billete 50000"; valor = 50000; cant = 2 }
        val adapter = ExpandableListAdapterLiquidacion(app, listOf("Otro", "Billete"), mapOf("Otro" to listOf(otro), "Billete" to listOf(billete)),
            object : ExpandableListAdapterLiquidacion.OnExpandableInteractionListener {
                override fun onvalortex(valorTotal: Long, v: TipoLiquidacion) {}
                override fun onValorCambiado(v: TipoLiquidacion) {}
            })
        // Builds each group's first child with no convertView and no parent, as the adapter would
        // for an expanded list.
        val fila = adapter.getChildView(0, 0, true, null, null)
        adapter.getChildView(1, 0, true, null, null)
        val campo = fila.findViewById<EditText>(R.id.et2)
        // The focus listener is called by hand, since nothing in this detached row can take focus.
        campo.onFocusChangeListener.onFocusChange(campo, true)
        campo.setText("35000")
        campo.setText("36000")
        // After the field changes from 35000 to 36000, the row's count must read 35000.
        assertEquals("35000", fila.findViewById<TextView>(R.id.tv_cant).text.toString())
    }

    /** A return made without internet stays pending; back online, the sync page's "send pending" screen sends it. */
    @Test
    fun aPendingCreditNoteIsSentLater() {
        val factura = factura()
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)
        // Empty NetworkCapabilities on the active network means no internet capability, so saving
        // the return fails and the note stays pending.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        devolver(factura, "Sin señal")
        assertNotNull(Sesion.esperar { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.lblTitle)?.text?.toString()?.takeIf { it == "Error al guardar" } })
        // Back online before the sync page is opened, so the pending send can reach the server.
        Sesion.enLinea()

        Navigation.findNavController(shell, R.id.nav_host_fragment_content_main_delivery).navigate(R.id.nav_sync_up)
        (Sesion.esperar { shell.findViewById<View>(R.id.cardSendPending) })!!.performClick()
        // The send-pending screen is another started activity, built from the shell's queued
        // intent.
        val pendientes = Robolectric.buildActivity(SendCreditNoteActivity::class.java,
            Sesion.esperar { shadowOf(shell).nextStartedActivity } ?: error("no abrió las pendientes")).setup().get()
        (Sesion.esperar { fila(pendientes.findViewById(R.id.rcProducts)) } ?: error("sin pendientes")).itemView.findViewById<View>(R.id.cbSelect).performClick()
        pendientes.findViewById<View>(R.id.btnSend).performClick()

        // The note arrives once the server has a document with the "Sin señal" observation.
        val nota = Sesion.esperar { Sesion.servidor.store().primero("documentos") { Store.texto(it, "Observacion") == "Sin señal" } } ?: error("no se envió")
        assertEquals("notaCredito", Store.texto(nota, "_tipo"))
        // Once sent, the note leaves the pending list.
        assertNotNull(Sesion.esperar { pendientes.findViewById<RecyclerView>(R.id.rcProducts).adapter?.itemCount?.takeIf { it == 0 } })
    }

    /** Builds [clase] on [intent], runs [antes] on it, then builds it again from its saved state, as a rotation or a process restore does. */
    private fun <T : FragmentActivity> recreada(clase: Class<T>, intent: Intent, antes: (T) -> Unit): T {
        // antes runs on the first activity after setup, so it can open pages or dialogs before the
        // state is saved.
        val controller = Robolectric.buildActivity(clase, intent).setup()
        antes(controller.get())
        // Pause then save then stop follows the system's order, so fragments write their state as
        // they do on a rotation.
        val estado = Bundle().also { controller.pause().saveInstanceState(it).stop() }
        // A new controller on the same intent is set up from the bundle; idling the main looper
        // runs posted work, such as a dialog dismissing itself.
        return Robolectric.buildActivity(clase, intent).setup(estado).get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The returns page, rebuilt by the system after a rotation, is a returns page again. */
    @Test
    fun theReturnsPageIsRebuiltOnRecreation() {
        // The returns page (1) is opened before the save, so the restored pager must rebuild a
        // ReturnFragment with a view.
        val restaurada = recreada(DeliveryOrReturnActivity::class.java, factura().intent) { pagina(it, 1) }
        assertNotNull(Sesion.esperar { restaurada.supportFragmentManager.fragments.filterIsInstance<ReturnFragment>().firstOrNull()?.view })
    }

    /** The send dialog, rebuilt without the services it was given, closes. */
    @Test
    fun aRecreatedSendDialogCloses() {
        val restaurada = recreada(DeliveryOrReturnActivity::class.java, factura().intent) {
            // newInstance is given the activity; the wait confirms the dialog is on screen under
            // its tag before the state is saved.
            SendReturnDialog.newInstance(it)
            Sesion.esperar { it.supportFragmentManager.findFragmentByTag("SendReturnDialog")?.view } ?: error("sin diálogo")
        }
        // The restored activity must have no fragment tagged SendReturnDialog left.
        assertNull(restaurada.supportFragmentManager.findFragmentByTag("SendReturnDialog"))
    }

    /** The sheet's settlement, rebuilt by the system, is still the settlement. */
    @Test
    fun aRecreatedSettlementKeepsItsType() {
        Sesion.iniciar()
        val restaurada = recreada(DeliveryMainActivity::class.java, Intent(app, DeliveryMainActivity::class.java)) {
            // Settlement dialog for sheet 9001 in SETTLEMENT mode; after the rebuild its title
            // must still be the settlement string.
            SettlementDialog.newInstance(9001, SettlementOtherChangesType.SETTLEMENT, it)
            Sesion.esperar { it.supportFragmentManager.findFragmentByTag("SETTLEMENT_DIALOG_TAG")?.view } ?: error("sin diálogo")
        }
        assertEquals(app.getString(R.string.settlement), Sesion.esperar {
            restaurada.supportFragmentManager.findFragmentByTag("SETTLEMENT_DIALOG_TAG")?.view?.findViewById<TextView>(R.id.lblTitle)?.text?.toString() })
    }

    /** The advisers dialog, rebuilt without the listener it was given, closes (saved before it loads, as it closes when it finds none). */
    @Test
    fun aRecreatedAdvisersDialogCloses() {
        Sesion.iniciar()
        val intent = Intent(app, DeliveryMainActivity::class.java)
        // Only create() runs, so the dialog is added and saved before the activity starts or
        // resumes.
        val controller = Robolectric.buildActivity(DeliveryMainActivity::class.java, intent).create()
        // commitNow adds the dialog at once, so it is part of the state saved next.
        controller.get().supportFragmentManager.beginTransaction().add(AsesorDialog.newInstance(9001, controller.get()) {}, "Asesores").commitNow()
        val estado = Bundle().also { controller.saveInstanceState(it) }
        val restaurada = Robolectric.buildActivity(DeliveryMainActivity::class.java, intent).setup(estado).get()
        // Lets the restored dialog's posted work run, after which no "Asesores" fragment may
        // remain.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(restaurada.supportFragmentManager.findFragmentByTag("Asesores"))
    }

    /** The older settlement dialog (general module), gone, as a rotation takes it, before the server answers: the answer is taken without a crash. */
    @Test
    fun anOlderSettlementAnsweredAfterItsDialogWentDoesNotCrash() {
        Sesion.iniciar()
        // The general module's AppTheme is set before setup, as setup is what builds the
        // activity's views.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(co.jaldenia.abako.abako.R.style.AppTheme) }.setup().get()
        // An empty EntregaSync and a no-op listener; nothing is counted.
        val dialogo = FragmentDialogLiquidacion().apply { setEntrega(EntregaSync()); setFragmentInteractionListener {} }
        dialogo.show(host.supportFragmentManager, "Liquidacion")
        Sesion.esperar { dialogo.view }!!
        // Computes the total before Terminar, then the dialog is removed at once, before any
        // answer comes back.
        dialogo.calcularTotal()
        dialogo.requireView().findViewById<View>(R.id.btn_terminar).performClick()
        host.supportFragmentManager.beginTransaction().remove(dialogo).commitNow()
        // The stand-in finds no sheet 0; its answer's message shows as a toast, the host being gone.
        assertNotNull(Sesion.esperar { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("La planilla") } })
    }

    /** The older other-charges dialog, gone, as a rotation takes it, before the server answers: the answer is taken without a crash. */
    @Test
    fun olderOtherChargesAnsweredAfterTheirDialogWentDoNotCrash() {
        Sesion.iniciar()
        // Same host and removal as the settlement case, for the other-charges dialog.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(co.jaldenia.abako.abako.R.style.AppTheme) }.setup().get()
        val dialogo = FragmentDialogOtrosCobros().apply { setEntrega(EntregaSync()); setFragmentInteractionListener {} }
        dialogo.show(host.supportFragmentManager, "OtrosCobros")
        Sesion.esperar { dialogo.view }!!.findViewById<View>(R.id.btn_terminar).performClick()
        host.supportFragmentManager.beginTransaction().remove(dialogo).commitNow()
        // The answer's message must still show as a toast.
        assertNotNull(Sesion.esperar { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("La planilla") } })
    }

    /** The older settlement and other-charges dialogs, rebuilt by the system without their sheet, close instead of crashing on Terminar. */
    @Test
    fun olderSettlementDialogsRecreatedWithoutTheirSheetClose() {
        Sesion.iniciar()
        // A factory, because the restored host has to be a fresh controller with the same theme.
        val anfitrion = { Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(co.jaldenia.abako.abako.R.style.AppTheme) } }
        val controller = anfitrion().setup()
        FragmentDialogLiquidacion().apply { setEntrega(EntregaSync()) }.show(controller.get().supportFragmentManager, "Liquidacion")
        FragmentDialogOtrosCobros().apply { setEntrega(EntregaSync()) }.show(controller.get().supportFragmentManager, "OtrosCobros")
        // Waits for the second dialog's view, so both exist before the state is saved.
        Sesion.esperar { controller.get().supportFragmentManager.findFragmentByTag("OtrosCobros")?.view } ?: error("sin diálogo")
        val estado = Bundle().also { controller.pause().saveInstanceState(it).stop() }
        val restaurada = anfitrion().setup(estado).get()
        shadowOf(Looper.getMainLooper()).idle()
        // Both older dialogs must be gone once the restored host has idled.
        assertNull(restaurada.supportFragmentManager.findFragmentByTag("Liquidacion"))
        assertNull(restaurada.supportFragmentManager.findFragmentByTag("OtrosCobros"))
    }

    /** The older settlement's send fails and Terminar is pressed again: the sheet keeps one row per counted denomination, not a second set. */
    @Test
    fun anOlderSettlementRetriedAfterAFailureIsStoredOnce() {
        // Sesion.iniciar returns the server, whose fallarUnaVez is set below.
        val server = Sesion.iniciar()
        val db = co.jaldenia.abako.abako.App.myDbHelper
        // Adds bill type 901 so the dialog lists one 50000 denomination; the finally block removes
        // it and sheet 99's rows.
        db.insertTipoLiquidacion(listOf(TipoLiquidacion().apply { idTipo = 901; denominacion = "Billete 50000"; valor = 50000 }))
        try {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(co.jaldenia.abako.abako.R.style.AppTheme) }.setup().get()
            val dialogo = FragmentDialogLiquidacion().apply { setEntrega(EntregaSync().apply { id = 99.0 }); setFragmentInteractionListener {} }
            dialogo.show(host.supportFragmentManager, "Liquidacion")
            val lista = Sesion.esperar { dialogo.view }!!.findViewById<android.widget.ExpandableListView>(co.jaldenia.abako.abako.R.id.expandableListView)
            (lista.expandableListAdapter.getChild(0, 0) as TipoLiquidacion).cant = 2
            // A count of 2 on the one listed denomination, totalled before the first Terminar.
            dialogo.calcularTotal()
            // fallarUnaVez is set to SetLiquidacionEntrega, and "No se obtuvo" is expected after
            // the first Terminar and "La planilla" after the second.
            server.fallarUnaVez = "SetLiquidacionEntrega"
            dialogo.requireView().findViewById<View>(R.id.btn_terminar).performClick()
            assertNotNull(Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("No se obtuvo") } })
            dialogo.requireView().findViewById<View>(R.id.btn_terminar).performClick()
            assertNotNull(Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("La planilla") } })
            // After both attempts, sheet 99 must have exactly one liquidacionEntrega row, the
            // single counted denomination.
            assertEquals(1, db.readableDatabase.rawQuery("SELECT COUNT(*) FROM liquidacionEntrega WHERE IdEnt = 99", null).use { it.moveToFirst(); it.getInt(0) })
        } finally {
            // Runs whether or not the asserts pass, so these rows do not stay in the shared
            // helper's database.
            db.writableDatabase.execSQL("DELETE FROM liquidacionEntrega WHERE IdEnt = 99")
            db.writableDatabase.execSQL("DELETE FROM TipoLiquidacion WHERE IdTipo = 901")
        }
    }

    /** The older settlement dialog finished before anything is counted: a zero settlement is sent, without a crash. */
    @Test
    fun anOlderSettlementFinishedWithNothingCountedDoesNotCrash() {
        Sesion.iniciar()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(co.jaldenia.abako.abako.R.style.AppTheme) }.setup().get()
        val dialogo = FragmentDialogLiquidacion().apply { setEntrega(EntregaSync()); setFragmentInteractionListener {} }
        dialogo.show(host.supportFragmentManager, "Liquidacion")
        // Terminar is pressed with no count and without calcularTotal; "La planilla" must still
        // come back.
        Sesion.esperar { dialogo.view }!!.findViewById<View>(R.id.btn_terminar).performClick()
        assertNotNull(Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("La planilla") } })
    }
}
