package co.jaldenia.abako.delivery.view.deliveryReturn

/**
 * Error handler for the "setCargarImagenes" flow in DeliveryOrReturnViewModel:
 * rethrows the exception unchanged.
 */
internal class SetCargarImagenesCatcher {
    /**
     * Rethrowing passes the error on to whoever collects the flow.
     */
    suspend operator fun invoke(exception: Throwable) {
        throw exception
    }
}
