package co.jaldenia.abako.abako.mvvm.detailWallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.data.model.DataPagos
import co.jaldenia.abako.abako.abako.ui.view.DialogPay
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.activities.informes.ActInformesMenuTest.Companion.filas
import co.jaldenia.abako.abako.data.entities.cartera.Banco
import co.jaldenia.abako.abako.data.entities.cartera.CarteraSync
import co.jaldenia.abako.abako.data.entities.cartera.FormaPagoRecibo
import co.jaldenia.abako.abako.database.dto.ItemsReciboDTO
import co.jaldenia.abako.abako.database.dto.ReciboDTO
import co.jaldenia.abako.abako.fragments.cartera.FragmentInicio
import co.jaldenia.abako.abako.fragments.cartera.FragmentRecibos
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragment
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import co.jaldenia.abako.abako.mvvm.wallet.WalletActivity
import co.jaldenia.abako.abako.presentation.pagarFactDialog.PagarFactCallback
import co.jaldenia.abako.abako.presentation.pagarFactDialog.adapter.ExpandablePagoAdapter
import co.jaldenia.abako.abako.presentation.pagarFactDialog.data.ChildData
import co.jaldenia.abako.abako.presentation.pagarFactDialog.data.HeaderData
import co.jaldenia.abako.abako.presentation.pagarFactDialog.view.PagarFactDialog
import co.jaldenia.abako.abako.views.home.HomeActivity
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * From Home, "Cartera" fetches the receipt numbering and downloads the wallet; the receipts list opens the client's
 * wallet, an invoice is paid with a deduction, and the receipt is sent with the synced number.
 */
@RunWith(RobolectricTestRunner::class)
class DetailWalletFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    private fun saldo(fac: Int): Double = App.myDbHelper.readableDatabase
        .rawQuery("SELECT decimal_p FROM Cartera WHERE Fac = ?", arrayOf("$fac")).use { it.moveToFirst(); it.getDouble(0) }

    /** Lays the window out (the paused frame never does) and gives the list of the fragment [F] once it has rows. */
    private inline fun <reified F> lista(act: WalletActivity, id: Int): RecyclerView? = Sesion.esperar {
        act.window.decorView.let { it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); it.layout(0, 0, 1080, 1920) }
        (act.supportFragmentManager.fragments.firstOrNull { it is F }?.view?.findViewById<RecyclerView>(id))?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
    }

    private fun abrirCarteraDelCliente(): WalletActivity = carteraDelCliente().setup().visible().get()

    private fun carteraDelCliente(): ActivityController<WalletActivity> {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).setup().get()
        Sesion.esperar { true }
        val raiz = home.findViewById<View>(R.id.btnEditUser).parent as ViewGroup
        (0 until raiz.childCount).map { raiz.getChildAt(it) }.first { it is TextView && it.text == "Cartera" }.performClick()
        val cartera = Sesion.esperar { shadowOf(home).nextStartedActivity } ?: error("Cartera no abrió: " + Sesion.dialogo())
        // The advisor's receipt numbering (movement 8 of user 101 in the backend) came with the tap.
        assertEquals(501, App.myDbHelper.selectConsecutivo("cartera"))

        val act = Robolectric.buildActivity(GeneralActivity::class.java, cartera).setup().visible().get()
        Sesion.esperar { act.supportFragmentManager.findFragmentById(R.id.contentPanel) as? FragmentInicio } ?: error("sin resumen: " + Sesion.dialogo())
        act.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_recibos_page, 0)
        val clientes = Sesion.esperar { (act.supportFragmentManager.findFragmentById(R.id.contentPanel) as? FragmentRecibos)?.view
            ?.findViewById<RecyclerView>(R.id.recycler_factura)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } ?: error("sin clientes con cartera")
        filas(clientes).first().performClick()
        val wallet = shadowOf(act).nextStartedActivity
        assertEquals(7001, wallet.getIntExtra("idEmp", 0))
        return Robolectric.buildActivity(WalletActivity::class.java, wallet)
    }

    /** Tab "Facturas", the first invoice's "Pagar": the payment dialog. */
    private fun pagar(act: WalletActivity): View {
        act.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val facturas = lista<DetailWalletFragment>(act, R.id.rcFacturas) ?: error("sin facturas: " + App.myDbHelper.getWallet(7001).map { it.sld })
        assertEquals("Debe", filas(facturas).first().findViewById<TextView>(R.id.lblState).text.toString()) // Std 1
        filas(facturas).first().findViewById<View>(R.id.btnPagar).performClick()
        return Sesion.esperar { (act.supportFragmentManager.findFragmentByTag("PagarFact") as? DialogPay)?.view } ?: error("sin diálogo de pago")
    }

    /** Rotated on "Facturas" while paying: the page the system rebuilds lists the client's invoices again, the payment
     * dialog, rebuilt without its invoice, closes, and the page reloads after a payment without a crash. */
    @Test
    fun laPaginaDeFacturasRecreadaListaLasFacturasDelCliente() {
        Sesion.iniciar()
        val controller = carteraDelCliente().setup().visible()
        pagar(controller.get())
        val estado = Bundle().also { controller.pause().saveInstanceState(it).stop() }
        val act = Robolectric.buildActivity(WalletActivity::class.java, controller.intent).setup(estado).visible().get()
        lista<DetailWalletFragment>(act, R.id.rcFacturas) ?: error("sin facturas tras recrear")
        assertNull(act.supportFragmentManager.findFragmentByTag("PagarFact"))
        (act.supportFragmentManager.fragments.first { it is DetailWalletFragment } as DetailWalletFragment).refresh(true)
        assertTrue(filas(lista<DetailWalletFragment>(act, R.id.rcFacturas)!!).isNotEmpty())
    }

    /** A deduction not below the invoice total is put back; a payment without payment form is not saved. */
    @Test
    fun deduccionMayorAlSaldoYPagoSinFormaSeRechazan() {
        Sesion.iniciar()
        val act = abrirCarteraDelCliente()
        val pago = pagar(act)
        pago.findViewById<View>(R.id.lblTitle).performClick()
        val deduccion = filas(pago.findViewById(R.id.recyclerDeducciones)).first().findViewById<EditText>(R.id.txtValue)
        deduccion.setText("150000")
        Sesion.esperar { true }
        assertEquals("0", deduccion.text.toString())

        pago.findViewById<EditText>(R.id.pagoAbano).setText("100000")
        pago.findViewById<View>(R.id.lblTotalFac).performClick()
        assertEquals("Debe seleccionar una forma de pago.", Sesion.esperar { Sesion.dialogo() })
        assertTrue(ReciboDTO().getRecibos(7001).isNullOrEmpty())
        assertEquals(150000.0, saldo(9001), 0.001)
    }

    /** An Abono over the balance after a 5000 deduction and a 2000 concept goes back to the 100000 typed, so the deductions are taken once. */
    @Test
    fun abonoMayorAlSaldoVuelveAlMontoAntesDeDeducciones() {
        Sesion.iniciar()
        val act = abrirCarteraDelCliente()
        val pago = pagar(act)
        pago.findViewById<View>(R.id.lntCredit).performClick()
        val monto = pago.findViewById<EditText>(R.id.pagoAbano)
        monto.setText("100000")
        pago.findViewById<View>(R.id.lblTitle).performClick()
        filas(pago.findViewById(R.id.recyclerDeducciones)).first().findViewById<EditText>(R.id.txtValue).setText("5000")
        pago.findViewById<View>(R.id.conceps).performClick()
        filas(pago.findViewById(R.id.recyclerConceps)).first().findViewById<EditText>(R.id.txtValue).setText("2000")
        Sesion.esperar { true }

        monto.setText("200000") // more than the 150000 balance
        assertEquals("Moto superior", Sesion.esperar { Sesion.dialogo() })
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnAceptar).performClick()
        assertEquals("100000", monto.text.toString())
    }

    /**
     * An Abono of 100000 with a 5000 deduction and a 2000 concept: the receipt holds 97000 + 5000 + 2000, the invoice owes
     * 48000 (the concept rides on the payment) on the device and on the backend, which gets receipt 501; the rest paid, the invoice is no longer listed.
     */
    @Test
    fun abonoConDeduccionSeGuardaYSeEnvia() {
        val server = Sesion.iniciar()
        InfoWalletFragmentTest.enLinea()
        val act = abrirCarteraDelCliente()
        val pago = pagar(act)

        pago.findViewById<View>(R.id.lntCredit).performClick()
        pago.findViewById<EditText>(R.id.pagoAbano).setText("100000")
        pago.findViewById<Spinner>(R.id.spOptionForma).setSelection(1)
        pago.findViewById<Spinner>(R.id.cajaPayspOption).setSelection(1)
        pago.findViewById<View>(R.id.lblTitle).performClick()
        filas(pago.findViewById(R.id.recyclerDeducciones)).first().findViewById<EditText>(R.id.txtValue).setText("5000")
        pago.findViewById<View>(R.id.conceps).performClick()
        filas(pago.findViewById(R.id.recyclerConceps)).first().findViewById<EditText>(R.id.txtValue).setText("2000")
        Sesion.esperar { true }
        pago.findViewById<View>(R.id.lblTotalFac).performClick()

        Sesion.esperar { true.takeIf { act.supportFragmentManager.findFragmentByTag("PagarFact") == null } }
            ?: error("el pago no se guardó: " + Sesion.dialogo())
        assertEquals(48000.0, saldo(9001), 0.001)
        val recibo = ReciboDTO().getRecibos(7001)!!.first() // newest first: the one just saved
        val items = ItemsReciboDTO().getItemsRecibo(recibo.id_recibo)!!
        assertTrue(items.map { it.tipo_pago to it.pago.toDouble() }.containsAll(listOf("Abono" to 97000.0, "Deducciones" to 5000.0, "Conceptos" to 2000.0)))

        act.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        lista<InfoWalletFragment>(act, R.id.rvMain) ?: error("sin recibos")
        act.supportFragmentManager.fragments.first { it is InfoWalletFragment }.requireView().findViewById<Button>(R.id.btnSend).performClick()
        val enviado = Sesion.esperar { server.store().primero("recibos") { it.get("rfv")?.asString == recibo.guiEnvio } }
            ?: error("no envió: " + Sesion.dialogo())
        assertEquals(501, enviado.get("doc").asInt)
        assertEquals(setOf("4" to 97000.0, "1" to 5000.0, "2" to 2000.0), enviado.getAsJsonArray("dll").map { it.asJsonObject.let { l -> l.get("tp").asString to l.get("vr").asDouble } }.toSet())
        assertEquals(48000.0, server.store().primero("cartera") { it.get("IdVt").asInt == 9001 }!!.get("Sld").asDouble, 0.001)
        Sesion.esperar { App.myDbHelper.selectConsecutivo("cartera").takeIf { it == 502 } }
        assertEquals(502, App.myDbHelper.selectConsecutivo("cartera"))

        // The 48000 left, paid in full ("Pago"): the invoice leaves the list of invoices with balance, not payable again.
        val resto = pagar(act)
        resto.findViewById<View>(R.id.lntTotal).performClick()
        resto.findViewById<Spinner>(R.id.spOptionForma).setSelection(1)
        resto.findViewById<Spinner>(R.id.cajaPayspOption).setSelection(1)
        Sesion.esperar { true }
        resto.findViewById<View>(R.id.lblTotalFac).performClick()
        val facturas = act.supportFragmentManager.fragments.first { it is DetailWalletFragment }.requireView().findViewById<RecyclerView>(R.id.rcFacturas)
        assertEquals(0, Sesion.esperar { facturas.adapter?.itemCount?.takeIf { it == 0 } })
    }

    /**
     * In dollars (the backend's rate 3950.5): an Abono of 100000 less a 5000 deduction totals 95000, shown as $24; a net
     * below 1 puts the 150000 balance back; the full Pago less the deduction totals 145000, shown as $37.
     */
    @Test
    fun enDolaresElTotalEsElNetoConvertido() {
        Sesion.iniciar()
        AbakoSharePreferences(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)).putCurrencyState(true)
        val act = abrirCarteraDelCliente()
        val pago = pagar(act)
        val total = pago.findViewById<TextView>(R.id.lblTotalFac)
        val monto = pago.findViewById<EditText>(R.id.pagoAbano)
        pago.findViewById<View>(R.id.lntCredit).performClick()
        monto.setText("100000")
        pago.findViewById<View>(R.id.lblTitle).performClick()
        filas(pago.findViewById(R.id.recyclerDeducciones)).first().findViewById<EditText>(R.id.txtValue).setText("5000")
        Sesion.esperar { true }
        assertEquals("Total factura: \$24", total.text.toString())

        monto.setText("3000")
        assertEquals("150000", monto.text.toString())
        assertEquals("Total factura: \$37", total.text.toString())

        pago.findViewById<View>(R.id.lntTotal).performClick()
        assertEquals("Total factura: \$37", total.text.toString())
    }

    /** A themed host for the older payment dialog and its list adapter. */
    private fun anfitrion(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    /**
     * In the older payment dialog's list, amounts typed in Abono's field (the child position Pago's already used) are kept,
     * also once the field is bound again (shown as "$100,000.00"), and so is a document reference.
     */
    @Test
    fun abonoTecleadoEnElDialogoAntiguoSeGuarda() {
        val adapter = ExpandablePagoAdapter(anfitrion(), BigDecimal(500000), DecimalFormat("$#,##0.00"), object : PagarFactCallback {
            override fun alertVrSuperado(vrActual: BigDecimal) {}
            override fun refreshTotal(vrTotal: BigDecimal) {}
        }, false, 1f)
        fun grupo() = HeaderData("", BigDecimal.ZERO, mutableListOf(ChildData("Valor", isValue = true), ChildData("Documento")))
        adapter.onLoad(mutableListOf(grupo(), grupo()), listOf(), listOf())
        val campo = { g: Int, c: Int -> adapter.getChildView(g, c, false, null, null)!!.findViewById<EditText>(R.id.txtValue) }
        campo(0, 0)
        campo(1, 0).setText("100000")
        campo(1, 0).apply { setText(text.toString().replace("1", "2")) }
        campo(1, 1).setText("F-1")
        campo(1, 1)
        assertEquals(0, BigDecimal(200000).compareTo(adapter.getListDataHeader()[1].value))
        assertEquals("F-1", adapter.getListDataHeader()[1].childList[1].value)
    }

    /** The older payment dialog, its groups given as the wallet builds them, saves a full Pago with payment form and bank chosen. */
    @Test
    fun pagoEnElDialogoAntiguoGuardaElRecibo() {
        val act = anfitrion()
        val dialogo = PagarFactDialog(false, 1f)
        dialogo.onLoad(CarteraSync().apply { fac = 99001; id_emp = 7999; sld = BigDecimal(150000); idVt = 99001 },
            DataPagos(listOf(Banco().apply { id_banco = 3; entidad = "Caja" }), listOf(FormaPagoRecibo(4, "Efectivo"))),
            object : ReloadListener { override fun refresh(isExitoso: Boolean) {}; override fun refreshCheck() {} })
        dialogo.show(act.supportFragmentManager, "PagarFact")
        Sesion.esperar { dialogo.view }
        (dialogo.requireView().findViewById<android.widget.ExpandableListView>(R.id.listExpandable).expandableListAdapter as ExpandablePagoAdapter)
            .onLoad(mutableListOf(HeaderData("Pago", BigDecimal(150000), mutableListOf(ChildData("Forma de pago", true, positionSp = 1),
                ChildData("Caja o Banco", true, positionSp = 1), ChildData("Valor", isValue = true, value = "150,000"), ChildData("Documento"))),
                HeaderData("Abono", BigDecimal.ZERO), HeaderData("Deducciones", BigDecimal.ZERO), HeaderData("Concepto", BigDecimal.ZERO)),
                listOf("Seleccione", "Efectivo"), listOf("Seleccione", "Caja"))
        dialogo.requireView().findViewById<View>(R.id.btnPagar).performClick()
        val recibo = ReciboDTO().getRecibos(7999)?.firstOrNull() ?: error("sin recibo")
        // The store outlives the test: the receipt goes, so the other tests see none.
        App.myDbHelper.writableDatabase.execSQL("DELETE FROM Recibos WHERE id = ?", arrayOf(recibo.id_recibo))
        App.myDbHelper.writableDatabase.execSQL("DELETE FROM items_recibos WHERE id_recibo = ?", arrayOf(recibo.id_recibo))
        assertEquals(listOf(Triple("Pago", "4", "3")), recibo.dll!!.map { Triple(it.tipo_pago, it.subtipo_pago, it.banco) })
    }
}
