/*
 * Selects whether the dialog edits and sends settlement rows or other-charge rows.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge

enum class SettlementOtherChangesType {
    SETTLEMENT,
    OTHER_CHARGE
}
