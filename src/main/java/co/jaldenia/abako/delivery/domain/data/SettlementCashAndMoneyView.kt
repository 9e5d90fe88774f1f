/*
 * A cash or coin row in the settlement option list, holding a unit value, a drawable id and a
 * piece count.
 */
package co.jaldenia.abako.delivery.domain.data

data class SettlementCashAndMoneyView(
        override val idTv: Int,
        override val type: SettlementOptionType,
        val value: Int,
        val imageId: Int,
        val quantity: Int = 0,
) : SettlementOptionView(idTv = idTv, type = type) {

    /**
     * Recomputed on each read. The Int product is taken before conversion, so 2000 times 4 gives
     * 8000.0.
     */
    val fullValue: Double get() = (value * quantity).toDouble()
}
