/*
 * Stores the given credit note id in the screen state.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

internal suspend fun DeliveryOrReturnViewModel.saveCreditNoteState(creditNoteId: Long) {
    updateState { it.copy(creditNoteId = creditNoteId) }
}
