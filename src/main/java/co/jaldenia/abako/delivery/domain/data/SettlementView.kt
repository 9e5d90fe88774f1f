/*
 * A management-of-day row for a settlement or other charges, carrying its total and detail lines.
 */
package co.jaldenia.abako.delivery.domain.data

data class SettlementView(
        val settlementId: Int,
        val scheduleNumber: Int,
        val fullValue: Double,
        val details: List<QuerySettlementDetailManagementOfDay>,
        override val type: ManagementDayOptionType
) : ManagementDayView(type = type) {

    /**
     * Declared outside the constructor, so it is not part of equals or copy. The row starts
     * hidden.
     */
    var isVisible = false
}
