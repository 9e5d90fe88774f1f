package co.jaldenia.abako.delivery.view.deliveryReturn

/**
 * Error handler for the pending credit note flow: reports the exception and
 * resets the state flag.
 */
internal class SendCreditNotePendingCatcher(
    private val viewModel: DeliveryOrReturnViewModel,
) {
    suspend operator fun invoke(throwable: Throwable) {
        viewModel.validException(throwable)
        // Reports first, then clears only the last state flag.
        viewModel.updateState { CopyDeliveryOrReturnState(it) }
    }
}
