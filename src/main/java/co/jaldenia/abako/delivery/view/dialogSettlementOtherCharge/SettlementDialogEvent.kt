/*
 * One-shot events the settlement dialog view model emits to its screen: a progress text, a request
 * to confirm sending in the current mode, and a message dialog that defaults to a warning icon.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge

import co.jaldenia.abako.delivery.R

sealed class SettlementDialogEvent {

    data class ShowProgressDialog(
        val text: String
    ) : SettlementDialogEvent()

    data class ConfirmSendSettlement(
        val isSettlement: Boolean
    ) : SettlementDialogEvent()

    data class ShowMessage(
        val message: String,
        val title: String,
        val icon: Int = R.drawable.ic_warning,
        val isVisibleCancel: Boolean = false,
        val isFinish: Boolean = false
    ) : SettlementDialogEvent()
}
