/*
 * Holds a settlement's id, schedule number and total, plus its detail lines. It maps them to a
 * SettlementView marked as either a settlement or other charges.
 */
package co.jaldenia.abako.delivery.domain.data

data class QuerySettlementManagementOfDay(
        val settlementId: Int,
        val scheduleNumber: Int,
        val fullValue: Double
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy. It starts
     * empty and must be set before mapping, or the view gets no details.
     */
    var details: List<QuerySettlementDetailManagementOfDay> = listOf()

    fun mapperToSettlementView(isSettlement: Boolean) = SettlementView(
            settlementId = settlementId,
            scheduleNumber = scheduleNumber,
            fullValue = fullValue,
            details = details,
            type = if (isSettlement) ManagementDayOptionType.SETTLEMENT else ManagementDayOptionType.OTHER_CHARGES
    )
}
