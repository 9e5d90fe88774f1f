/*
 * Opens ActProveedoresWeb with the same Intent in every test and checks the supplier landing and
 * several drawer pages. pagina starts a new session and activity on each call and waits for the
 * landing. It then selects a drawer item and returns the texts of the list's visible rows as one
 * string, which the tests search.
 */
package co.jaldenia.abako.abako.activities.proveedores

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.fragments.proveedores.FragmentProveedoresInicio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import co.jaldenia.abako.abako.activities.informes.ActInformesMenuTest.Companion.filas
import co.jaldenia.abako.abako.activities.informes.ActInformesMenuTest.Companion.textos
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.widget.TextView

/** Home "Proveedor": the landing with the supplier's name and its sales per line, from the server's informe. */
@RunWith(RobolectricTestRunner::class)
class ActProveedoresWebTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    @Test
    fun inicioDelProveedor() {
        Sesion.iniciar()
        val app = RuntimeEnvironment.getApplication()
        val act = Robolectric.buildActivity(ActProveedoresWeb::class.java, Intent(app, ActProveedoresWeb::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().visible().get()
        val inicio = Sesion.esperar {
            (act.supportFragmentManager.findFragmentById(R.id.contentPanel) as? FragmentProveedoresInicio)?.view
        } ?: error("sin inicio: " + Sesion.dialogo())
        assertEquals("Distribuidora Demo", inicio.findViewById<TextView>(R.id.nom_proveedor).text.toString())
        assertEquals(2, inicio.findViewById<RecyclerView>(R.id.recycler_info_provee).adapter!!.itemCount)
    }

    /** A drawer page of the supplier menu: its list (recycler_factura) filled from the page's informe; the rows' text. */
    private fun pagina(item: Int): String {
        Sesion.iniciar()
        val act = Robolectric.buildActivity(ActProveedoresWeb::class.java, Intent(RuntimeEnvironment.getApplication(), ActProveedoresWeb::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().visible().get()
        // Waits for the landing first, so the drawer item is selected only once the host has
        // finished its start.
        Sesion.esperar { act.supportFragmentManager.findFragmentById(R.id.contentPanel) as? FragmentProveedoresInicio }
        act.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        // Any fragment now in contentPanel is accepted; the wait lasts until its recycler_factura
        // has a row, and a list that stays empty fails with what Sesion.dialogo() returns.
        val lista = Sesion.esperar { act.supportFragmentManager.findFragmentById(R.id.contentPanel)?.view?.findViewById<RecyclerView>(R.id.recycler_factura)
            ?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } ?: error("lista vacía: " + Sesion.dialogo())
        // Joining all texts with spaces lets the tests check for a value without knowing which row
        // or cell holds it; filas limits this to the rows that fit the screen.
        return filas(lista).flatMap { textos(it) }.joinToString(" ")
    }

    @Test
    fun inventarioDelProveedor() {
        val t = pagina(R.id.inventario_proveedores)
        // t is also the assertion message, so a failure prints what the page showed.
        assertTrue(t, t.contains("Bebidas") && t.contains("Gaseosa 400 ml") && t.contains("240"))
    }

    @Test
    fun indicadoresDelProveedor() {
        // Each page is paired with one value its list must contain; every pagina call opens a new
        // activity, so each page starts from its own host.
        for ((item, dato) in listOf(R.id.indicador_linea_categoria to "Gaseosas", R.id.indicador_linea_categoria_segmento to "Tiendas",
                R.id.indicador_marca_linea to "Refrescos Demo", R.id.indicador_asesor to "Ana Asesora")) {
            val t = pagina(item)
            assertTrue(t, t.contains(dato))
        }
    }

    @Test
    fun ventasDelProveedor() {
        val t = pagina(R.id.ventas_proveedores)
        assertTrue(t, t.contains("Bebidas"))
    }
}
