/*
 * Lists the four client information sections, each carrying a fixed integer value.
 */
package co.jaldenia.abako.delivery.domain.data

enum class ClientInformationViewType(val value: Int) {
    COMMERCIAL_INFORMATION(0),
    GENERAL_INFORMATION(1),
    INVOICE_INFORMATION(2),
    CONTACT_INFORMATION(3)
}
