/*
 * The kinds of settlement option rows, each with an integer code.
 */
package co.jaldenia.abako.delivery.domain.data

enum class SettlementOptionType(val value: Int) {
    CASH(0),
    COIN(1),
    OTHER(2),
    FOOTER(3)
}
