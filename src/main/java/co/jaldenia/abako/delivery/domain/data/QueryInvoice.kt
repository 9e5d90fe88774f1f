/*
 * Holds one delivery invoice with its client, adviser and credit-note details, and projects it
 * into three view models for the invoice screen. The invoice mapper turns the numeric payment code
 * into its display form through the wayToPay extension. The two contact mappers build adviser or
 * client entries, each tagged with its view type.
 */
package co.jaldenia.abako.delivery.domain.data

import co.jaldenia.abako.common.utils.wayToPay
import co.jaldenia.abako.delivery.data.model.CreditNote

data class QueryInvoice @JvmOverloads constructor(
    val idSales: Int,
    val idOrder: Int,
    val idDelivery: Int,
    val consecutive: Int,
    val creationDate: String,
    val wayToPay: Int,
    val total: Double,
    val adviserName: String,
    val adviserPhone: String,
    val businessName: String,
    val clientId: Int,
    val clientName: String,
    val clientCode: String,
    val clientPhone: String,
    val clientAddress: String?,
    val clientIdentification: String,
    val clientEmail: String?,
    val latitude: Double,
    val longitude: Double,
    val wasDelivered: Boolean,
    val wasCreditNotes: Int,
    val wasCreditNotePending: Int,
    val isReturnAll: Boolean,
    val creditNotes : List<CreditNote>? = emptyList()
) {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it, and a copied invoice
     * starts hidden.
     */
    var isVisible = false

    fun mapperToInvoiceInformation() = InvoiceInformationView(
        deliveryDirection = clientAddress,
        invoiceDate = creationDate,
        wayToPay = wayToPay.wayToPay(),
        total = total
    )

    fun mapperAdviserToContactInformation() = ContactInformationView(
        contactName = adviserName,
        phoneNumber = adviserPhone,
        viewType = ContactInformationViewType.ADVISER_TYPE
    )

    /**
     * The client counts as located only when both coordinates are non-zero; latitude 4.6 with
     * longitude 0.0 gives false.
     */
    fun mapperClientToContactInformation() = ContactInformationView(
        contactName = clientName,
        contactDirection = clientAddress,
        phoneNumber = clientPhone,
        email = clientEmail,
        clientIsLocated = latitude != 0.0 && longitude != 0.0,
        viewType = ContactInformationViewType.CLIENT_TYPE
    )
}
