/*
 * Turns a failure into a ShowToast event with the throwable's message, or ERROR_GET_REASON when it
 * is null.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

internal class ReasonsSyncErrorHandler(private val model: DeliveryOrReturnViewModel) {
    suspend fun handle(e: Throwable) {
        model.mutableEvent.emit(
            DeliveryOrReturnEvent.ShowToast(
                e.message ?: ERROR_GET_REASON
            )
        )
    }
}
