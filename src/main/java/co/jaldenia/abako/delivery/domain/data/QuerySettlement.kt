package co.jaldenia.abako.delivery.domain.data

import co.jaldenia.abako.delivery.R

data class QuerySettlement(
        val idTv: Int,
        val value: Int,
        val denomination: String,
        val type: String,
        val otherValue: Int = 0,
) {

    /**
     * Returns 0 when no pair matches. 1000 maps to different drawables under "E" and "M", so type
     * must be checked along with value.
     */
    fun getImageId(): Int {
        return when {
            (type == "E" || type == "B") && value == 100000 -> R.drawable.ic_100000
            type == "E" && value == 50000 -> R.drawable.ic_50000
            type == "E" && value == 20000 -> R.drawable.ic_20000
            type == "E" && value == 10000 -> R.drawable.ic_10000
            type == "E" && value == 5000 -> R.drawable.ic_5000
            type == "E" && value == 2000 -> R.drawable.ic_2000
            type == "E" && value == 1000 -> R.drawable.ic_b1000
            type == "M" && value == 1000 -> R.drawable.ic_1000
            type == "M" && value == 500 -> R.drawable.ic_500
            type == "M" && value == 200 -> R.drawable.ic_200
            type == "M" && value == 100 -> R.drawable.ic_100
            type == "M" && value == 50 -> R.drawable.ic_50
            else -> 0
        }
    }

    /**
     * otherValue becomes the quantity here, so the view's full value is value times otherValue.
     */
    fun mapperToSettlementCashView(settlementOptionType: SettlementOptionType = SettlementOptionType.CASH): SettlementCashAndMoneyView {
        return SettlementCashAndMoneyView(
                idTv = idTv,
                type = settlementOptionType,
                value = value,
                imageId = getImageId(),
                quantity = otherValue
        )
    }

    /**
     * Unlike the cash mapping, otherValue is used as the value itself.
     */
    fun mapperToSettlementOtherView(): SettlementOtherView {
        return SettlementOtherView(
                idTv = idTv,
                value = otherValue,
                denomination = denomination,
        )
    }
}
