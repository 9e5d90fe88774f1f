/*
 * Fills the invoice details card. It shows the delivery address, date, payment method and
 * formatted total, and it switches its labels when isService is true. In service mode the title
 * and address label change, and the payment and total rows are blanked.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.informationClient.adapter.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.databinding.ItemInvoiceInformationBinding
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.domain.data.InformationView
import co.jaldenia.abako.delivery.domain.data.InvoiceInformationView

/**
 * Fixed Spanish captions for each labelled row in the card.
 */
private const val WAY_TO_PAY = "Forma de Pago"
private const val TOTAL = "Total"
private const val INVOICE_DATE = "Fecha"
private const val DELIVERY_ADDRESS = "Dirección Entrega"

/**
 * isService is fixed for the life of this holder and comes from the adapter at creation.
 */
internal class InvoiceInformationViewHolder(parent: ViewGroup, private val isService: Boolean) :
    BaseViewHolder<InformationView>(
        LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_information, parent, false)
    ) {

    private val binding = ItemInvoiceInformationBinding.bind(containerView)

    override fun bind(model: InformationView) {
        if (model is InvoiceInformationView)
            with(binding) {
                // The title is only overwritten in service mode. Otherwise it keeps the text it
                // has.
                if (isService)
                {
                    lblTitle.text = "Datos Servicio"
                }
                // The whole address row is hidden when the address is null or empty, so no empty
                // caption is shown.
                if (model.deliveryDirection.isNullOrEmpty())
                    itemDeliveryDirection.root.visibility = View.GONE
                else {
                    if (isService) {
                        itemDeliveryDirection.lblName.text = "Dirección"
                    } else {
                        itemDeliveryDirection.lblName.text = DELIVERY_ADDRESS
                    }
                    itemDeliveryDirection.lblValue.text = model.deliveryDirection
                    itemDeliveryDirection.root.visibility = View.VISIBLE
                }
                itemInvoiceDate.lblName.text = INVOICE_DATE
                // invoiceDate is already text, so it is shown exactly as stored.
                itemInvoiceDate.lblValue.text =  model.invoiceDate
                // In service mode the payment and total rows keep their space but show empty text;
                // they are not hidden.
                if (isService)
                {
                    itemWayToPay.lblName.text = ""
                    itemWayToPay.lblValue.text = ""

                    itemTotal.lblName.text = ""
                    itemTotal.lblValue.text = ""
                }
                else
                {
                    itemWayToPay.lblName.text = WAY_TO_PAY
                    itemWayToPay.lblValue.text = model.wayToPay

                    itemTotal.lblName.text = TOTAL
                    // The total goes through currencyFormat before it is shown.
                    itemTotal.lblValue.text = model.total.currencyFormat()

                }

            }
    }
}
