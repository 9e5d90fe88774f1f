/*
 * Checks the informes screen: the catalogue list filled from the server, one informe's result
 * shown grouped, and the result dialog closing when it is recreated without its data. filas and
 * textos are shared with other tests. filas lays a RecyclerView out at a fixed phone size and
 * returns its row views, and textos flattens a row into its texts, so the assertions compare plain
 * strings.
 */
package co.jaldenia.abako.abako.activities.informes

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.data.entities.informes.Resultado
import co.jaldenia.abako.abako.fragments.informes.FragmentInformes
import co.jaldenia.abako.abako.fragments.informes.FragmentVerInformes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TreeMap

/** Home "Informes": the catalogue the server lists, and one informe's rows grouped as its XML groups them. */
@RunWith(RobolectricTestRunner::class)
class ActInformesMenuTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }

        /** The rows on screen: the list laid out on a phone-sized screen. */
        fun filas(lista: RecyclerView): List<View> {
            // Exact 1080 × 1920 specs make the RecyclerView create and bind only the rows that
            // fit, so a long list yields just its first screenful of children.
            lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            lista.layout(0, 0, 1080, 1920)
            return (0 until lista.childCount).map { lista.getChildAt(it) }
        }

        /**
         * Walks the view tree depth-first: each TextView adds its text, each ViewGroup adds its
         * children's texts in child order, and any other view adds nothing.
         */
        fun textos(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { textos(v.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun catalogoYResultadoAgrupado() {
        Sesion.iniciar()
        val app = RuntimeEnvironment.getApplication()
        val act = Robolectric.buildActivity(ActInformesMenu::class.java, Intent(app, ActInformesMenu::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().visible().get()
        val lista = Sesion.esperar {
            (act.supportFragmentManager.findFragmentById(R.id.contentPanel) as? FragmentInformes)?.view
                ?.findViewById<RecyclerView>(R.id.recycler_factura)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        } ?: error("sin catálogo: " + Sesion.dialogo())
        val filas = filas(lista)
        assertTrue(filas.flatMap { textos(it) }.containsAll(listOf("Ventas por día", "Clientes por grupo")))

        // first throws NoSuchElementException when no row holds that name, which fails the test.
        filas.first { "Clientes por grupo" in textos(it) }.performClick()
        val ver = Sesion.esperar {
            act.supportFragmentManager.fragments.filterIsInstance<FragmentVerInformes>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.recycler_factura)?.takeIf { it.adapter != null }
        } ?: error("sin resultado: " + Sesion.dialogo())
        // Both rows of group "Centro" go into one group, though the store holds group "Norte"'s row between them.
        assertEquals(listOf(listOf("Centro", "Cliente", "Pedidos", "El Sol", "2", "La Esquina", "4"), listOf("Norte", "Cliente", "Pedidos", "Super Norte", "3")),
            filas(ver).map { textos(it) })
    }

    /** Rotated while a result shows, the system rebuilds the dialog without the data its opener set: it closes rather than stay empty. */
    @Test
    fun resultadoRecreadoSinSusDatosSeCierra() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because onCreate runs inside setup and must already see
        // R.style.AppTheme; this plain AppCompatActivity only hosts the dialog.
        controller.get().setTheme(R.style.AppTheme)
        val act = controller.setup().get()
        // The data goes in only through the setters, while the arguments Bundle stays empty; the
        // setter data is what a recreation loses.
        FragmentVerInformes().apply {
            setTipo("NOR")
            setItems(TreeMap(mapOf("1" to listOf(Resultado().apply { variable = "Cliente"; valor = "El Sol" }))))
            setListVariables(listOf("Cliente"))
            setGrupos(emptyList())
            setMapFinalGrupos(TreeMap())
            arguments = Bundle()
        }.show(act.supportFragmentManager, "")
        // Idling the main looper runs the pending show transaction, so the dialog has been added
        // before the recreate.
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys the activity and builds a new one, whose fragment manager restores the
        // dialog from saved state.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<FragmentVerInformes>(), controller.get().supportFragmentManager.fragments.filterIsInstance<FragmentVerInformes>())
    }
}
