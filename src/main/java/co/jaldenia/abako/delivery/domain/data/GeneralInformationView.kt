/*
 * Holds nullable general client account fields, tagged GENERAL_INFORMATION for the
 * client-information list.
 */
package co.jaldenia.abako.delivery.domain.data

data class GeneralInformationView(
    val lastPayment: String?,
    val lastInvoice: String?,
    val wayToPay: String?,
    val priceList: String?,
    val quota: Double?,
    val expiration: String?
) : InformationView(ClientInformationViewType.GENERAL_INFORMATION)
