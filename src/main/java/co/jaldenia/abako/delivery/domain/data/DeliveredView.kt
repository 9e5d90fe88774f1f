/*
 * Holds a delivery number, invoice number, client name and total as a delivered management-day
 * entry.
 */
package co.jaldenia.abako.delivery.domain.data

data class DeliveredView(
    val deliveryNumber: Int,
    val invoiceNumber: Int,
    val clientName: String,
    val fullValue: Double,
) : ManagementDayView(ManagementDayOptionType.DELIVERED)
