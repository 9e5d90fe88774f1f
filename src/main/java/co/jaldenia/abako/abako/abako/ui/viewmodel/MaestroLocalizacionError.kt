/*
 * Forwards an exception to a synchronizer callback as an error message built from the exception's
 * text.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.syncronizers.IRetrofitSyncronizerInteractor

class MaestroLocalizacionError(private val listener: IRetrofitSyncronizerInteractor.SyncronizerCallback, private val e: Exception) {
    operator fun invoke() {
        // If e.message is null, the string template renders it as "null", giving "Error: null".
        listener.onError("Error: ${e.message}")

    }
}
