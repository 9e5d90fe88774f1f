/*
 * Opens GeneralActivity with the orders menu and waits on the sincronizar table. Each process code
 * (RU, CN, AR, ARF, PR, IN) gets a row there once its download finishes. The test then counts rows
 * in the tables each step fills. Opening the activity runs the chain that ends with RU. Selecting
 * the route page runs the chain from AR to IN. The second test ages every sync date and deletes
 * RU, so that a second opening has to write RU again.
 */
package co.jaldenia.abako.abako.mvp2.pedidos

import android.content.Intent
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.mvp.databases.dto.InventarioDTO
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The orders module's own downloads over the legacy (zipped) answers: the master chain its host starts
 * (clients → novelties → contacts → route) and the route list's daily catalogue (articles → focused → prices → stock).
 */
@RunWith(RobolectricTestRunner::class)
class DescargaDiariaTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    /**
     * The cursor is closed by use after reading the single COUNT(*) value.
     */
    private fun filas(tabla: String) = App.myDbHelper.readableDatabase.rawQuery("SELECT COUNT(*) FROM $tabla", null)
        .use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun elModuloYLaRutaDescarganSusMaestros() {
        Sesion.iniciar()
        // None of the catalogue steps has run yet, so every non-null value found later comes from
        // this test.
        listOf("AR", "ARF", "PR", "IN").forEach { assertNull(App.myDbHelper.getSincronizar(it)) }
        val host = Robolectric.buildActivity(GeneralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
            .putExtra("isFacturacion", false).putExtra("menuId", R.menu.menu_act_pedidos)).setup().get()
        // RU is the step the test waits on. After it, the counts for novedades, the CN row and
        // client 7001's name are checked without waiting.
        assertNotNull(Sesion.esperar { App.myDbHelper.getSincronizar("RU") })
        assertEquals(2, filas("novedades"))
        assertNotNull(App.myDbHelper.getSincronizar("CN"))
        assertEquals("Tienda La Esquina S.A.S.", co.jaldenia.abako.abako.database.dto.ClienteDTO().getNameCli(7001))

        // The route list's catalogue download: articles → focused → prices → stock, each step's rows and date.
        host.onNavigationItemSelected(host.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_pedidos_page))
        assertNotNull(Sesion.esperar { App.myDbHelper.getSincronizar("AR") })
        assertEquals(3, filas("categorias"))
        assertNotNull(Sesion.esperar { App.myDbHelper.getSincronizar("ARF") })
        assertEquals(1, filas("ArticuloFocalizadoSync"))
        // esperar returns null until the price row for article 3001 and list 1 exists, so the !!
        // fails only if the price never arrives.
        assertEquals(2500.0, Sesion.esperar { App.myDbHelper.readableDatabase.rawQuery("SELECT PV FROM PreciosSync WHERE IdArt = 3001 AND IdLp = 1", null)
            .use { if (it.moveToFirst()) it.getDouble(0) else null } }!!, 0.0)
        assertNotNull(Sesion.esperar { App.myDbHelper.getSincronizar("PR") })
        // The stock row for article 3001 may arrive after the price, so it is waited for
        // separately.
        assertEquals(120.0, Sesion.esperar { InventarioDTO().getInventario(3001)?.stk }!!, 0.0)
        assertNotNull(Sesion.esperar { App.myDbHelper.getSincronizar("IN") })
    }

    @Test
    fun alDiaSiguienteSinClientesNuevosLaCadenaDescargaLaRuta() {
        // The next day's start asks only for changed clients; an answer with none still lets the chain go on to the route.
        Sesion.iniciar()
        val abrir = { Robolectric.buildActivity(GeneralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
            .putExtra("isFacturacion", false).putExtra("menuId", R.menu.menu_act_pedidos)).setup() }
        abrir()
        assertNotNull(Sesion.esperar { App.myDbHelper.getSincronizar("RU") })
        // Every sync date is moved to a past day, which makes the next opening a later day's
        // start.
        App.myDbHelper.writableDatabase.execSQL("UPDATE sincronizar SET fecha = ?", arrayOf("2020/01/01 08:00"))
        // Deleting RU means the esperar below only succeeds once the second opening writes a new
        // RU row.
        App.myDbHelper.deleteData("PROCESO = 'RU'", "sincronizar")
        abrir()
        assertNotNull(Sesion.esperar { App.myDbHelper.getSincronizar("RU") })
    }
}
