/*
 * Wraps one settlement query row and turns it into the rows the settlement lists show. otherValue
 * plays two roles: it is the piece count in the cash view and the amount in the other-charges
 * view.
 */
package co.jaldenia.abako.delivery.domain.data

import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.utils.COIN_TYPE
import co.jaldenia.abako.delivery.utils.FIFTY_THOUSAND_VALUE
import co.jaldenia.abako.delivery.utils.FIFTY_VALUE
import co.jaldenia.abako.delivery.utils.FIVE_HUNDRED_VALUE
import co.jaldenia.abako.delivery.utils.FIVE_THOUSAND_VALUE
import co.jaldenia.abako.delivery.utils.HUNDRED_THOUSAND_VALUE
import co.jaldenia.abako.delivery.utils.NEW_TICKET_TYPE
import co.jaldenia.abako.delivery.utils.ONE_HUNDRED_VALUE
import co.jaldenia.abako.delivery.utils.ONE_THOUSAND_COIN_VALUE
import co.jaldenia.abako.delivery.utils.ONE_THOUSAND_VALUE
import co.jaldenia.abako.delivery.utils.TEN_THOUSAND_VALUE
import co.jaldenia.abako.delivery.utils.TICKET_TYPE
import co.jaldenia.abako.delivery.utils.TWENTY_THOUSAND_VALUE
import co.jaldenia.abako.delivery.utils.TWO_HUNDRED_VALUE
import co.jaldenia.abako.delivery.utils.TWO_THOUSAND_VALUE

data class QuerySettlement(
        val idTv: Int,
        val value: Int,
        val denomination: String,
        val type: String,
        val otherValue: Int = 0,
) {

    /**
     * Returns 0 when no pair matches. 1000 maps to different drawables under TICKET_TYPE and
     * COIN_TYPE, so type must be checked along with value.
     */
    fun getImageId(): Int {
        return when {
            (type == TICKET_TYPE || type == NEW_TICKET_TYPE) && value == HUNDRED_THOUSAND_VALUE -> R.drawable.ic_100000
            type == TICKET_TYPE && value == FIFTY_THOUSAND_VALUE -> R.drawable.ic_50000
            type == TICKET_TYPE && value == TWENTY_THOUSAND_VALUE -> R.drawable.ic_20000
            type == TICKET_TYPE && value == TEN_THOUSAND_VALUE -> R.drawable.ic_10000
            type == TICKET_TYPE && value == FIVE_THOUSAND_VALUE -> R.drawable.ic_5000
            type == TICKET_TYPE && value == TWO_THOUSAND_VALUE -> R.drawable.ic_2000
            type == TICKET_TYPE && value == ONE_THOUSAND_VALUE -> R.drawable.ic_b1000
            type == COIN_TYPE && value == ONE_THOUSAND_COIN_VALUE -> R.drawable.ic_1000
            type == COIN_TYPE && value == FIVE_HUNDRED_VALUE -> R.drawable.ic_500
            type == COIN_TYPE && value == TWO_HUNDRED_VALUE -> R.drawable.ic_200
            type == COIN_TYPE && value == ONE_HUNDRED_VALUE -> R.drawable.ic_100
            type == COIN_TYPE && value == FIFTY_VALUE -> R.drawable.ic_50
            else -> 0
        }
    }

    /**
     * The option type passed in only labels the row. The drawable still comes from this row's own
     * type and value.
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
     * The type is not passed on, so the resulting row is always typed OTHER by
     * SettlementOtherView.
     */
    fun mapperToSettlementOtherView(): SettlementOtherView {
        return SettlementOtherView(
                idTv = idTv,
                value = otherValue,
                denomination = denomination,
        )
    }
}
