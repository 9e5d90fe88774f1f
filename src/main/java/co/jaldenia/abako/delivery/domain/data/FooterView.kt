/*
 * A settlement option of footer type that holds only a title text.
 */
package co.jaldenia.abako.delivery.domain.data

data class FooterView(
    val title: String
) : SettlementOptionView(0, SettlementOptionType.FOOTER)
