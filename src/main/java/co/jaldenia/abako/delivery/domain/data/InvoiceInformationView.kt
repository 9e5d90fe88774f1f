/*
 * Holds invoice details for the client list; only the delivery direction may be null.
 */
package co.jaldenia.abako.delivery.domain.data

data class InvoiceInformationView(
    val deliveryDirection: String?,
    val invoiceDate: String,
    val wayToPay: String,
    val total: Double
) : InformationView(ClientInformationViewType.INVOICE_INFORMATION)
