/*
 * A suspend callback that replaces the local credit note id in view model state with the id it
 * receives.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

class CreditNoteIdUpdate(
    private val viewModel: DeliveryOrReturnViewModel,
) : suspend (Long) -> Unit {
    override suspend operator fun invoke(creditNoteId: Long) {
        viewModel.updateState { it.copy(creditNoteLocalId = creditNoteId) }
    }
}
