/*
 * Runs the workshop activity under Robolectric against the server that Sesion.iniciar starts, and
 * checks its drawer navigation, two background downloads through NetworkUtilsTaller and the
 * assignment of a schedule slot. Every test begins with Sesion.iniciar, and the tests that show
 * screens also call Sesion.enLinea before the activity is built. Screens and network results
 * arrive asynchronously, so each check reads its value inside Sesion.esperar and tests what comes
 * back.
 */
package co.jaldenia.abako.abako.activities.taller

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.data.entities.taller.CronogramaSync
import co.jaldenia.abako.abako.data.entities.taller.PreOrden
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.data.taller.CronogramaDTO
import co.jaldenia.abako.abako.fragments.taller.FragmentInicioTaller
import co.jaldenia.abako.abako.fragments.taller.FragmentOrdenesIngreso
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller
import co.jaldenia.abako.abako.mvp2.workShop.NetworkUtilsTaller
import co.jaldenia.abako.abako.mvp2.workShop.cronograma.FragmentCronograma
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The old workshop module, which nothing in the app starts, opened by its intent after the logins. */
@RunWith(RobolectricTestRunner::class)
class TallerActivityTest {

    companion object {
        /**
         * Touches Sesion.servidor once, before any test of the class runs.
         */
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    @Test
    fun opensOnItsStartPageAndTheDrawerShowsTheOrders() {
        Sesion.iniciar()
        Sesion.enLinea()
        // setup() drives the activity through create, start and resume, so its first fragment is
        // added to the content panel.
        val taller = Robolectric.buildActivity(TallerActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TallerActivity::class.java)).setup().get()
        assertTrue(Sesion.esperar { taller.supportFragmentManager.findFragmentById(R.id.contentPanel) as? FragmentInicioTaller } != null)
        val menu = taller.findViewById<NavigationView>(R.id.nav_view).menu
        // Selects the drawer entry by calling the listener directly, without opening the drawer.
        taller.onNavigationItemSelected(menu.findItem(R.id.ordenes_taller))
        assertTrue(Sesion.esperar { taller.supportFragmentManager.findFragmentById(R.id.contentPanel) as? FragmentOrdenesIngreso }?.isResumed == true)
    }

    /** When the catalogs download reports done, the quality checklist is already stored. */
    @Test
    fun theCatalogsDownloadReportsAfterTheChecklistIsStored() {
        Sesion.iniciar()
        var puntos: Int? = null
        // The callback counts the stored "Exterior" checklist points at the moment the download
        // reports done, so a count of 13 means the checklist was written before the report.
        NetworkUtilsTaller { puntos = DBHelper.getInstance().selecCalidadTaller("", "Exterior").size }.downloadCategorias()
        assertEquals(13, Sesion.esperar { puntos })
    }

    /** A cronograma download the server fails leaves the schedule stored on the device. */
    @Test
    fun aFailedCronogramaDownloadKeepsTheStoredSchedule() {
        val server = Sesion.iniciar()
        CronogramaDTO.insertCronograma(listOf(CronogramaSync().apply { hora = "08:00"; idGrupoTrabajo = 1; idOrdenesServicio = 5; duracion = 60 }))
        // Makes the next GetCronograma request fail once; the flag goes back to null when the
        // request uses it.
        server.fallarUnaVez = "GetCronograma"
        NetworkUtilsTaller { }.downloadCronograma()
        // A null flag shows that the failing request reached the server.
        Sesion.esperar { true.takeIf { server.fallarUnaVez == null } } ?: error("no pidió el cronograma")
        // One more wait pass before the table is read, so the handling of the failed response has
        // had its turn.
        Sesion.esperar { true }
        // The row stored above for group 1 at 08:00 is still the only one.
        assertEquals(1, CronogramaDTO.selectCronograma("1", "08:00").size)
    }

    /** A free slot of the schedule is assigned to the order under the user who assigns it. */
    @Test
    fun aFreeSlotIsAssignedUnderTheActingUser() {
        val server = Sesion.iniciar()
        Sesion.enLinea()
        val taller = Robolectric.buildActivity(TallerActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TallerActivity::class.java)).setup().get()
        // Pre-order number 5 becomes the order that the chosen slot is assigned to.
        val cronograma = FragmentCronograma().apply { setPreOrden(PreOrden().apply { Numero = "5" }) }
        MetodosTaller.fragmentVista(cronograma, taller)
        val grupos = Sesion.esperar { cronograma.view?.findViewById<RecyclerView>(R.id.recyGrupos)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        // A RecyclerView creates its child rows only after measure and layout, and the nested hour
        // list inside the first group needs the same.
        grupos.measure(0, 0); grupos.layout(0, 0, 1000, 2000)
        val horas = grupos.getChildAt(0).findViewById<RecyclerView>(R.id.recy)
        horas.measure(0, 0); horas.layout(0, 0, 1000, 2000)
        horas.getChildAt(0).findViewById<View>(R.id.asignar).performClick()
        // Rows are counted before confirming, so the new row is the first one after them.
        val antes = server.store().filas("cronograma").size
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val fila = Sesion.esperar { server.store().filas("cronograma").drop(antes).firstOrNull() }!!
        // Removes the new row by identity, so later tests don't see this assignment.
        server.store().borrar("cronograma") { it === fila }
        // The id may come back as a decimal such as "5.0", so only the part before the dot is
        // compared.
        assertEquals("5", fila.get("IdOrdenesServicio").asString.substringBefore("."))
        assertEquals(101, fila.get("IdUsuarioAsignacion").asDouble.toInt())
    }
}
