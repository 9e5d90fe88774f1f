/*
 * Shows a non-cancelable detail dialog for one invoice line item and lets the user raise or lower
 * its quantity with plus and minus buttons. onCreateView inflates and shows the dialog, fills the
 * labels from the item and an article lookup, wires the tabbed pager and loads the image. It must
 * run before calcule, which writes to the lblCant and lblVrTotal fields that onCreateView assigns.
 * calcule checks the proposed quantity against stock, depending on configuration flags and the
 * document type, and then changes the item in place and refreshes both labels.
 */
package co.jaldenia.abako.abako.mvvm.infoProduct

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.InventarioSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.infoProduct.adapter.InfoProductViewAdapter
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.firstToUpperCase

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.text.NumberFormat
import java.util.Locale

class InfoProductDialog (private val activity: Activity, private val art: ArticuloFacturaSync,
                         private val iOnClickListener: IOnClickListener) {

    private lateinit var root: View
    private lateinit var lblCant: TextView
    private lateinit var lblVrTotal: TextView

    /**
     * Lazily sets zero fraction digits on the object App.currencyFormat returns and keeps that
     * object for every later currency label.
     */
    private val format: NumberFormat by lazy {
        App.currencyFormat
            .apply {
                maximumFractionDigits = 0
            }
    }
    private val numberFormat: NumberFormat by lazy {
        App.numberFormat
            .apply {
                // Allows one fraction digit only when decimal entry is enabled; otherwise a
                // quantity of 3.0 shows as "3".
                maximumFractionDigits = if (Configuracion.validar(Configuracion.VRBL_PERMITIR_INGRESO_DECIMALES)) 1 else 0
            }
    }

    private val adapter: InfoProductViewAdapter by lazy {
        // The cast requires the host activity to be a FragmentActivity; the first access, in
        // onCreateView, fails with a ClassCastException otherwise.
        InfoProductViewAdapter(art, activity as FragmentActivity)
    }

    fun onCreateView(): AlertDialog {
        root = activity.layoutInflater.inflate(R.layout.dialog_info_product, null)

        val builder = AlertDialog.Builder(activity)
        builder.setView(root)
            .setCancelable(false)
        // The dialog is shown before its views are filled; the close button's listener captures
        // this instance in order to dismiss it.
        val dialog = builder.show()

        // Replaces the item's EAN with the one from the stored article when a match for its code
        // exists; with no match, the current EAN is kept.
        val articulo = ArticuloSyncDTO().getArticulo(art.codArt.toString())
        articulo?.let { art.ean = articulo.ean }

        root.findViewById<TextView>(R.id.lblDescripcion).text =
            art.art.lowercase(Locale.getDefault()).firstToUpperCase()
        root.findViewById<TextView>(R.id.lblCodigo).text = activity.getString(R.string.codigo__, art.codArt)
        val newEan = if (art.ean.isNullOrEmpty()) " EAN no disponible" else art.ean
        root.findViewById<TextView>(R.id.lblEAN).text = activity.getString(R.string.ean_, newEan)
        root.findViewById<TextView>(R.id.lblConversion).text = activity.getString(R.string.conversion__, art.conv.toString())
        root.findViewById<TextView>(R.id.lblVrUnitario).text = format.format(art.vrUnitario)
        // The quantity controls are hidden only when selling beyond inventory is off and nothing
        // is available, for example when disp is 0.
        root.findViewById<LinearLayout>(R.id.layoutCant).visibility =
            if (!Configuracion.validar(Configuracion.VRBL_SUPERAR_INVENTARIO) && art.disp <= .0) View.GONE else View.VISIBLE
        // Because the dialog is not cancelable, this button is the only way out, and it hands back
        // the same item object carrying the edited cant.
        root.findViewById<Button>(R.id.btnCerrar).setOnClickListener {
            iOnClickListener.onClick(art, "update")
            dialog.dismiss()
        }

        val imgArt = root.findViewById<PhotoView>(R.id.imgArt)
        // Turns off the zoomable image view when there is no image to load.
        if (art.img.isNullOrEmpty()) imgArt.isEnabled = false

        lblCant = root.findViewById(R.id.lblCant)
        lblCant.text = numberFormat.format(art.cant)
        lblVrTotal = root.findViewById(R.id.lblVrTotal)
        // Unit price times quantity: 1500 × 3 shows as 4500 in currency with no decimals.
        lblVrTotal.text = format.format(art.vrUnitario * art.cant)

        root.findViewById<ImageButton>(R.id.btnMas).setOnClickListener { calcule(1) }
        // The minus button only blocks when the quantity is already zero or less.
        root.findViewById<ImageButton>(R.id.btnMenos).setOnClickListener { if (art.cant <= .0) return@setOnClickListener; calcule(2) }

        val viewPager = root.findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = adapter

        val tabLayout = root.findViewById<TabLayout>(R.id.tabsLayout)
        // Maps pager position 0 to "Detalle" and 1 to "Otros detalles"; any other position keeps a
        // blank tab title.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position + 1) {
                1 -> {
                    tab.text = "Detalle"
                }
                2 -> {
                    tab.text = "Otros detalles"
                }
            }
        }.attach()

        if (!art.img.isNullOrEmpty())
            Glide.with(activity).load(art.img).into(imgArt)

        return dialog
    }

    /**
     * tipo 1 adds one unit and any other value subtracts one, so the default of 0 also decrements.
     */
    private fun calcule(tipo: Int = 0) {
        var cantNueva = 0.0
        cantNueva = if (tipo == 1) art.cant + 1 else art.cant - 1
        val tipoDoc = App.prefs.getInt("tipoDoc", 0)
        val bVentas = Configuracion.validar(Configuracion.VRBL_SUPERAR_INVENTARIO)
        // When selling beyond inventory is off, every document type is checked against stock; type
        // 2 skips the check if its billing override is enabled.
        if (!bVentas) {
            if (tipoDoc == 2) {
                if (!Configuracion.validarInventario(Configuracion.VRBL_PERMITIR_SUPERAR_INVENTARIOS_FACTURACION)) {
                    val inventarioDTO = InventarioSyncDTO().getInventario(art.idArt.toInt(), UsuarioDTO().usuario?.idAgencia.toString())
                    // Available stock: stock minus the absolute pending quantity
                    var stk = 0.0
                    // If no inventory record is found, stk stays 0, so any positive quantity is
                    // rejected; with stk 10 and pd -3, available is 7 and a new quantity of 8
                    // fails.
                    inventarioDTO?.let {
                        stk = it.stk - if (it.pd < 0) {
                            -1 * it.pd
                        } else it.pd
                    }
                    if (cantNueva > stk) {
                        // The alert's callbacks do nothing, and the return leaves art.cant and the
                        // labels unchanged.
                        App.msgBoxOld.alertDialogDefault(activity, object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {}
                            override fun btnNeutral() {}
                            override fun btnNegative() {}
                        },
                            activity.getString(R.string.inventario_cantidad_solicitada_supera_el_inventario, art.art),
                            "Validación", false, btnNeutralTitle="Aceptar")
                        return
                    }
                }
            }
            else {
                val inventarioDTO = InventarioSyncDTO().getInventario(art.idArt.toInt(), UsuarioDTO().usuario?.idAgencia.toString())
                // A missing inventory record yields 0 available stock, as in the branch above.
                val stk = inventarioDTO?.let {
                    it.stk - if (it.pd < 0) {
                        -1 * it.pd
                    } else it.pd
                } ?: 0.0
                if (cantNueva > stk) {
                    App.msgBoxOld.alertDialogDefault(activity, object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNeutral() {}
                        override fun btnNegative() {}
                    },
                        activity.getString(R.string.inventario_cantidad_solicitada_supera_el_inventario, art.art),
                    "Validación", false, btnNeutralTitle="Aceptar")
                    return
                }

            }
        }

        // This check runs even when selling beyond inventory is allowed, so for document type 2
        // the billing override flag alone decides.
        if (tipoDoc == 2) {
            if (!Configuracion.validarInventario(Configuracion.VRBL_PERMITIR_SUPERAR_INVENTARIOS_FACTURACION)) {
                val inventarioDTO = InventarioSyncDTO().getInventario(art.idArt.toInt(), UsuarioDTO().usuario?.idAgencia.toString())
                val stk = inventarioDTO?.let {
                    it.stk - if (it.pd < 0) {
                        -1 * it.pd
                    } else it.pd
                } ?: 0.0
                if (cantNueva > stk) {
                    App.msgBoxOld.alertDialogDefault(activity, object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNeutral() {}
                        override fun btnNegative() {}
                    },
                        activity.getString(R.string.inventario_cantidad_solicitada_supera_el_inventario, art.art),
                    "Validación", false, btnNeutralTitle="Aceptar")
                    return
                }
            }
        }

        // The item is changed only after every applicable stock check passes, and the caller sees
        // the change through the shared item object.
        art.cant = cantNueva
        // Subtotal plus its tax, times quantity: with subtotal 100, iva 0.19 and cant 2 this gives
        // 119 × 2 = 238.
        art.precio_neto = (art.subtotal * art.iva.toDouble() + art.subtotal) * art.cant
        lblCant.text = numberFormat.format(art.cant)
        lblVrTotal.text = format.format(art.vrUnitario * art.cant)
    }
}
