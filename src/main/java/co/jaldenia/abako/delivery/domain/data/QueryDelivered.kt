/*
 * Holds one delivered-invoice query result and converts it into a DeliveredView.
 */
package co.jaldenia.abako.delivery.domain.data

data class QueryDelivered(
        val scheduleNumber: Int,
        val invoiceNumber: Int,
        val clientName: String,
        val fullValue: Double
) {

    /**
     * Passes the four fields by position, so their order must match DeliveredView's constructor
     * parameters.
     */
    fun mapperToDeliveredView(): DeliveredView {
        return DeliveredView(
                scheduleNumber,
                invoiceNumber,
                clientName,
                fullValue
        )
    }

}
