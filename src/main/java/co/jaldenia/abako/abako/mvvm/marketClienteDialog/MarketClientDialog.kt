/*
 * Shows a client's details in a dialog pinned near the top of the screen and turns each action
 * button into a single callback. The dialog opens as soon as the object is constructed. Each
 * button passes the client and a fixed action name to the supplied listener, then closes the
 * dialog.
 */
package co.jaldenia.abako.abako.mvvm.marketClienteDialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.databinding.DialogMarketClientBinding
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.utils.firstToUpperCase

class MarketClientDialog(
    context: Context,
    private val cliente: Cliente,
    private val isMercaderista: Boolean,
    private val isFactura: Boolean,
    private val iOnClickListener: IOnClickListener) {

    private var binding: DialogMarketClientBinding? = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_market_client, null, false
    )

    /**
     * Calling show() while the property is initialised opens the dialog during construction. The
     * init block runs after it because Kotlin runs property initialisers and init blocks in
     * declaration order, so dialog.window is already available there.
     */
    private val dialog = AlertDialog.Builder(context).setView(binding?.root).show()

    init {
        dialog.window?.let {
            it.attributes.gravity = Gravity.TOP
            it.attributes.verticalMargin = 0.1F
            // A transparent window background lets the inflated layout's own shape show, without
            // the default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding?.let {
            it.lblNombreCli.text = cliente.nombreComun.lowercase().firstToUpperCase()
            it.lblNombreRazon.text = cliente.razonSocial.lowercase().firstToUpperCase()
            it.lblCodigo.text = cliente.codigo
            it.lblDireccion.text = cliente.direccion.lowercase().firstToUpperCase()
            it.lblTelefono.text = cliente.telefono
            it.lblCanal.text = cliente.canal.lowercase().firstToUpperCase()
            it.btnCall.setOnClickListener { setData("Call") }
            it.btnWhatsapp.setOnClickListener { setData("Whatsapp") }
            it.btnSms.setOnClickListener { setData("Sms") }
            it.btnPedido.setOnClickListener { setData("Pedido") }
            it.btnNovedad.setOnClickListener { setData("Novedad")}
            // The order of these checks matters. When both flags are true, "Factura" replaces
            // "Inventario" because it is assigned last. Only the label changes: the callback still
            // receives "Pedido".
            if(isMercaderista) it.btnPedido.text = "Inventario"
            if(isFactura) it.btnPedido.text = "Factura"
        }
    }


    /**
     * The action name comes from the button's fixed string. The listener is notified before the
     * dialog is dismissed, so any follow-up screen is started while the dialog is still showing.
     */
    private fun setData(tipo: String) {
        iOnClickListener.onClick(cliente, tipo)
        dialog.dismiss()

    }


}
