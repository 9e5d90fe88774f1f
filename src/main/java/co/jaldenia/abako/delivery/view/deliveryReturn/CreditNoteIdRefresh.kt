/*
 * A suspend callback that writes the id it receives into view model state as the local credit note
 * id.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

class CreditNoteIdRefresh(
    private val viewModel: DeliveryOrReturnViewModel,
) : suspend (Long) -> Unit {
    override suspend operator fun invoke(creditNoteId: Long) {
        viewModel.updateState { it.copy(creditNoteLocalId = creditNoteId) }
    }
}
