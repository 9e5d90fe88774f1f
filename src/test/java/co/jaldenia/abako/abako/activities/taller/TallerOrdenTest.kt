package co.jaldenia.abako.abako.activities.taller

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.fragments.taller.FragmentInicioTaller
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
import org.robolectric.shadows.ShadowPopupMenu
import shadows.ShadowPdfDocument

/** The old workshop module started by its intent: an order made in Reception is listed in the day's orders and its PDF shared. */
@RunWith(RobolectricTestRunner::class)
class TallerOrdenTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    private fun abrir(): TallerActivity {
        Sesion.iniciar()
        Sesion.enLinea()
        return Robolectric.buildActivity(TallerActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TallerActivity::class.java)).setup().get()
    }

    private fun ir(taller: TallerActivity, item: Int) =
        taller.onNavigationItemSelected(taller.findViewById<NavigationView>(R.id.nav_view).menu.findItem(item))

    private inline fun <reified T> pantalla(taller: TallerActivity): T =
        Sesion.esperar { taller.supportFragmentManager.findFragmentById(R.id.contentPanel) as? T } ?: error("no llegó a " + T::class.java.simpleName)

    /** Reception → category → service → order form; returns the order screen with plate and client typed. */
    private fun nuevaOrden(taller: TallerActivity): FragmentHomeOrden {
        ir(taller, R.id.recepcion_taller)
        val categorias = Sesion.esperar { pantalla<FragmentRecepcion>(taller).view?.findViewById<RecyclerView>(R.id.recyTaller)?.getChildAt(0) } ?: error("sin categorías")
        categorias.findViewById<View>(R.id.contenedorTipo).performClick()
        val servicios = pantalla<FragmentServicios>(taller).requireView()
        Sesion.esperar { servicios.findViewById<RecyclerView>(R.id.recyTaller).getChildAt(0) }!!.findViewById<View>(R.id.checkServicio).performClick()
        servicios.findViewById<View>(R.id.carrito).performClick()
        val orden = pantalla<FragmentHomeOrden>(taller)
        Sesion.esperar { orden.view?.findViewById<EditText>(R.id.telefono) }!!
        orden.requireView().findViewById<EditText>(R.id.placa).setText("XYZ987")
        return orden
    }

    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun anOrderMadeInReceptionIsListedAndItsPdfShared() {
        val taller = abrir()
        val orden = nuevaOrden(taller)
        val v = orden.requireView()
        v.findViewById<EditText>(R.id.cliente).setText("TALLER CLIENTE")
        v.findViewById<EditText>(R.id.correo).setText("cliente@correo.co")
        v.findViewById<EditText>(R.id.telefono).setText("3001234567")
        v.findViewById<View>(R.id.ingresar).performClick()
        assertEquals("PRE ORDEN INGRESADA", Sesion.dialogo())
        pantalla<FragmentInicioTaller>(taller)
        ir(taller, R.id.ordenes_taller)
        val lista = pantalla<FragmentOrdenesIngreso>(taller).recyclerView
        val fila = Sesion.esperar { lista.getChildAt(0) } ?: error("sin órdenes")
        assertEquals("XYZ987", fila.findViewById<TextView>(R.id.placa).text.toString())
        fila.findViewById<View>(R.id.menu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.enviar_pdf_option))
        val compartir = Sesion.esperar { shadowOf(taller).nextStartedActivity } ?: error("no compartió: " + Sesion.dialogo())
        val uri = compartir.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val pdf = taller.contentResolver.openInputStream(uri)!!.readBytes().toString(Charsets.ISO_8859_1)
        // client, plate, and the service's subtotal (120,000), VAT (19 %) and total
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(: Taller Cliente)") && pdf.contains("(: XYZ987)")
            && Regex("""\(SubTotal\).*\n.*120[.,]000""").containsMatchIn(pdf) && Regex("""\(Impuestos\).*\n.*22[.,]800""").containsMatchIn(pdf)
            && Regex("""\(Total\).*\n.*142[.,]800""").containsMatchIn(pdf))
    }

    /** The order is refused while the form lacks its client (the code checks client, e-mail and phone). */
    @Test
    fun anOrderWithoutClientIsRefused() {
        val taller = abrir()
        nuevaOrden(taller).requireView().findViewById<View>(R.id.ingresar).performClick()
        assertEquals("TODOS LOS CAMPOS DEBEN ESTAR DILIGENCIADOS", Sesion.dialogo())
    }
}
