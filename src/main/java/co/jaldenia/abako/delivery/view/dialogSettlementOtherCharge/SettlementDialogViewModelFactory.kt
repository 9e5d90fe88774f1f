/*
 * Dagger assisted factory that builds the view model from a runtime delivery id and mode.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SettlementDialogViewModelFactory {
    fun create(deliveryId: Int, settlementOtherChangesType: SettlementOtherChangesType) : SettlementDialogViewModel
}
