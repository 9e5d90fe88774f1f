/*
 * Snapshot of the dialog: the delivery and mode it was opened with, the row list including header
 * rows, its computed total, and flags that each update path sets.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge

import co.jaldenia.abako.delivery.domain.data.SettlementOptionView

data class SettlementDialogState(
    val deliveryId: Int,
    val settlementOtherChangesType: SettlementOtherChangesType,
    val fullValue: Double = 0.0,
    val settlements: MutableList<SettlementOptionView> = mutableListOf(),
    val isFirstQuery: Boolean = false,
    val indexReg: Int = 0,
    val settlementOptionView: SettlementOptionView? = null,
    val refreshOnlyReg: Boolean = false,
    val isDismissDialog: Boolean = false
)
