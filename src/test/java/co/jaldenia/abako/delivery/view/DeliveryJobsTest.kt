package co.jaldenia.abako.delivery.view

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.common.base.OnClickListener
import co.jaldenia.abako.common.domain.data.MapLocation
import co.jaldenia.abako.common.domain.data.MapLocations
import co.jaldenia.abako.common.utils.IPopPupClickListener
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.ItemScheduleBinding
import co.jaldenia.abako.delivery.domain.data.QueryDelivery
import co.jaldenia.abako.delivery.view.deliverySchedule.adapter.ScheduleViewHolder
import co.jaldenia.abako.delivery.view.map.MAP_LOCATIONS_KEY
import co.jaldenia.abako.delivery.view.map.MapsActivity
import co.jaldenia.abako.delivery.view.sendCreditNotePending.SendCreditNoteActivity
import co.jaldenia.abako.delivery.view.showInvoice.ShowInvoiceActivity
import co.jaldenia.abako.delivery.view.syncup.SyncDeliveryActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.gson.Gson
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

/** The delivery module's jobs from the app's start: logged in as asesor, Home's Entregas/Servicios tile opens the module. */
@RunWith(RobolectricTestRunner::class)
class DeliveryJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The Intent HomeActivity builds for the Entregas (false) or Servicios (true) tile. */
    private fun modulo(servicio: Boolean): Activity = Robolectric.buildActivity(
        DeliveryMainActivity::class.java,
        Intent(app, DeliveryMainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("isService", servicio)
    ).setup().get()

    /** The shell opens on the dashboard with the logged-in user in the drawer header. */
    @Test
    fun theShellShowsTheUser() {
        Sesion.iniciar()
        val shell = modulo(false)
        val header = shell.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).getHeaderView(0)
        assertNotNull(Sesion.esperar { header.findViewById<TextView>(R.id.lblNameUser).text.toString().takeIf { it.startsWith("Ana", true) } })
    }

    /** The dashboard of the module opens on its charts. */
    @Test
    fun theDashboardShowsItsCharts() {
        Sesion.iniciar()
        val shell = modulo(false)
        assertNotNull(shell.findViewById(R.id.bar_delivery))
        assertNotNull(shell.findViewById(R.id.pie_delivery))
    }

    /** The sync page and the pending credit notes screen open from the shell. */
    @Test
    fun theSyncPageAndPendingNotesOpen() {
        Sesion.iniciar()
        val shell = modulo(false)
        shadowOf(shell).nextStartedActivity
        Navigation.findNavController(shell, R.id.nav_host_fragment_content_main_delivery).navigate(R.id.nav_sync_up)
        Navigation.findNavController(shell, R.id.nav_host_fragment_content_main_delivery).navigate(R.id.nav_management_of_the_day)
        val notas = Robolectric.buildActivity(SendCreditNoteActivity::class.java).setup().get()
        assertTrue(!notas.isFinishing)
    }

    /** The shell's auto-sync stores the day's sheet; the sheet's "ver facturas" lists the seed's invoices, searched, their map and route order. */
    @Test
    fun theSyncStoresTheSheetAndItsInvoicesShow() {
        Sesion.iniciar()
        // Robolectric's default network lacks the INTERNET capability the app's NetworkInterceptor asks for.
        Sesion.enLinea()
        val shell = modulo(false)
        val sincronizar = shadowOf(shell).nextStartedActivity
        assertEquals(SyncDeliveryActivity::class.java.name, sincronizar.component?.className)
        val sync = Robolectric.buildActivity(SyncDeliveryActivity::class.java, sincronizar).setup().get()
        assertNotNull(Sesion.esperar { sync.isFinishing.takeIf { it } })
        Navigation.findNavController(shell, R.id.nav_host_fragment_content_main_delivery).navigate(R.id.nav_schedule)
        val hoja = Sesion.esperar { fila(shell.findViewById(R.id.rcSchedule)) } ?: error("sin planillas")
        hoja.itemView.findViewById<TextView>(R.id.lblShowInvoices).performClick()
        val facturas = Robolectric.buildActivity(ShowInvoiceActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val fila = Sesion.esperar { fila(facturas.findViewById(R.id.rcInvoice)) } ?: error("sin facturas")
        assertTrue(fila.itemView.findViewById<TextView>(R.id.lblNumberInvoice).text.contains("1501"))
        // Search: a query that matches nothing empties the list; the client's name brings the invoice back.
        val lista = facturas.findViewById<RecyclerView>(R.id.rcInvoice)
        val buscar = facturas.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView)
        buscar.setQuery("zzz", true)
        assertNotNull(Sesion.esperar { lista.adapter?.itemCount?.takeIf { it == 0 } })
        buscar.setQuery("pedro", true)
        assertNotNull(Sesion.esperar { lista.adapter?.itemCount?.takeIf { it == 1 } })
        // The located invoices open the map (maps stand-in), which stays open with the location permission.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        facturas.findViewById<android.view.View>(R.id.btnShowMap).performClick()
        val mapa = Sesion.esperar { shadowOf(facturas).nextStartedActivity } ?: error("sin mapa")
        assertTrue(!Robolectric.buildActivity(co.jaldenia.abako.delivery.view.map.MapsActivity::class.java, mapa).setup().get().isFinishing)
        // Route order: from beside El Sol the directions stand-in visits it first, so its invoice 1502 comes before 1501.
        val gps = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        gps.setLocationEnabled(true)
        gps.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = 6.2540; longitude = -75.5614; time = System.currentTimeMillis()
        })
        shadowOf(facturas).clickMenuItem(R.id.actionOrderRoute)
        val numeros = { fila(lista); (0 until lista.adapter!!.itemCount).map { lista.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.lblNumberInvoice)?.text.toString() } }
        val aviso = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.lblMessage)?.text?.toString() }
        assertEquals("" + aviso() + numeros(), "La ruta se optimizó correctamente.", Sesion.esperar { aviso()?.takeIf { it.startsWith("La ruta") } })
        assertNotNull(numeros().toString(), Sesion.esperar { numeros().takeIf { it.size == 2 && "1502" in it[0] && "1501" in it[1] } })
    }

    /** A sheet's row shows its delivery date beside its creation date. */
    @Test
    fun aSheetRowShowsItsDeliveryDate() {
        val dia = { d: Int -> java.util.GregorianCalendar(2026, 11, d).time }
        val fila = ItemScheduleBinding.inflate(android.view.LayoutInflater.from(Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()))
        ScheduleViewHolder(fila, object : OnClickListener { override fun <T> onClick(t: T) {} }, object : IPopPupClickListener<QueryDelivery> { override fun onClick(element: QueryDelivery, menuItemId: Int) {} })
            .bind(QueryDelivery(1, "77", "", dia(15), dia(14), 2, 0.0, 0.0, 0.0, 100.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0.0, 0.0))
        assertEquals("Fecha de entrega: 2026/12/15", fila.lblDeliveryDate.text.toString())
    }

    /** The map's route button draws the round trip from the device through both clients and back: three legs. */
    @Test
    fun theMapDrawsEveryLegOfTheRoute() {
        Sesion.conGps(6.2518, -75.5636)
        val clientes = listOf(LatLng(6.2540, -75.5614), LatLng(6.2600, -75.5700)).mapIndexed { i, p -> MapLocation(i + 1, "Cliente $i", location = p) }
        val mapa = Robolectric.buildActivity(MapsActivity::class.java, Intent(app, MapsActivity::class.java)
            .putExtra(MAP_LOCATIONS_KEY, Gson().toJson(MapLocations(clientes)))).setup().get()
        Sesion.esperar { runCatching { mapa.mMap }.getOrNull() }
        mapa.findViewById<android.view.View>(R.id.btnDrawRoute).performClick()
        val lineas = GoogleMap::class.java.getDeclaredField("polylines").apply { isAccessible = true }
        // The legs drawn, each once however often the map redraws the route.
        assertEquals(3, Sesion.esperar { (lineas.get(mapa.mMap) as List<*>).map { (it as Polyline).points }.toSet().size.takeIf { it == 3 } })
    }

    /** The first row of a list, laid out as the screen would. */
    private fun fila(lista: RecyclerView?): RecyclerView.ViewHolder? = lista?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }?.let {
        it.measure(1080, 1920); it.layout(0, 0, 1080, 1920); it.findViewHolderForAdapterPosition(0)
    }
}
