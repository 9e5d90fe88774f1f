package co.jaldenia.abako.abako.activities.proveedores

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.fragments.proveedores.FragmentProveedoresInicio
import org.junit.Assert.assertEquals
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
}
