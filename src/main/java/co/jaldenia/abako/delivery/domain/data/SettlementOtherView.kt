/*
 * An other-charge row whose option type is fixed to OTHER. Its operacion field is mutable and
 * starts at 1.
 */
package co.jaldenia.abako.delivery.domain.data

data class SettlementOtherView(
        override val idTv: Int,
        val denomination: String,
        val value: Int,
        var operacion: Int = 1
) : SettlementOptionView(idTv = idTv, type = SettlementOptionType.OTHER)
