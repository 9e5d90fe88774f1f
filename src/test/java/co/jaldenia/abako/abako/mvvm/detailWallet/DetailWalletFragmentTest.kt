package co.jaldenia.abako.abako.mvvm.detailWallet

import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.view.DialogPay
import co.jaldenia.abako.abako.activities.informes.ActInformesMenuTest.Companion.filas
import co.jaldenia.abako.abako.database.dto.ItemsReciboDTO
import co.jaldenia.abako.abako.database.dto.ReciboDTO
import co.jaldenia.abako.abako.mvvm.wallet.WalletActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** W5: the client wallet's "Facturas" tab, an invoice tapped, and the payment dialog with a deduction. */
@RunWith(RobolectricTestRunner::class)
class DetailWalletFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    private fun saldo(fac: Int): Double = App.myDbHelper.readableDatabase
        .rawQuery("SELECT decimal_p FROM Cartera WHERE Fac = ?", arrayOf("$fac")).use { it.moveToFirst(); it.getDouble(0) }

    /** An Abono of 100000 with a 5000 deduction: the receipt holds 95000 + 5000 and the invoice owes 150000 - 100000. */
    @Test
    fun abonoConDeduccionDejaElSaldoCorrecto() {
        Sesion.iniciar()
        val act = Robolectric.buildActivity(WalletActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java).putExtra("idEmp", 7001)).setup().visible().get()
        act.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val facturas = Sesion.esperar { act.window.decorView.let { it.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, 1 shl 30), android.view.View.MeasureSpec.makeMeasureSpec(1920, 1 shl 30)); it.layout(0, 0, 1080, 1920) }; act.supportFragmentManager.fragments.filterIsInstance<DetailWalletFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rcFacturas)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } ?: error("sin facturas: ${act.supportFragmentManager.fragments} ${App.myDbHelper.getWallet(7001).map { it.sld }}")
        filas(facturas).first().findViewById<android.view.View>(R.id.btnPagar).performClick()
        val pago = Sesion.esperar { (act.supportFragmentManager.findFragmentByTag("PagarFact") as? DialogPay)?.view } ?: error("sin diálogo de pago")

        pago.findViewById<android.view.View>(R.id.lntCredit).performClick()
        pago.findViewById<EditText>(R.id.pagoAbano).setText("100000")
        pago.findViewById<Spinner>(R.id.spOptionForma).setSelection(1)
        pago.findViewById<Spinner>(R.id.cajaPayspOption).setSelection(1)
        pago.findViewById<android.view.View>(R.id.lblTitle).performClick()
        val deducciones = pago.findViewById<RecyclerView>(R.id.recyclerDeducciones)
        filas(deducciones).first().findViewById<EditText>(R.id.txtValue).setText("5000")
        Sesion.esperar { true }
        pago.findViewById<android.view.View>(R.id.lblTotalFac).performClick()

        Sesion.esperar { true.takeIf { act.supportFragmentManager.findFragmentByTag("PagarFact") == null } }
            ?: error("el pago no se guardó: " + Sesion.dialogo())
        assertEquals(50000.0, saldo(9001), 0.001)
        val recibo = ReciboDTO().getRecibos(7001)!!.first() // newest first: the one just saved
        val items = ItemsReciboDTO().getItemsRecibo(recibo.id_recibo)!!
        assertTrue(items.map { it.tipo_pago to it.pago.toDouble() }.containsAll(listOf("Abono" to 95000.0, "Deducciones" to 5000.0)))
    }
}
