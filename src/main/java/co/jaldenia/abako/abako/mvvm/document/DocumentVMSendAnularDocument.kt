/*
 * Builds the suspending block that asks the server to cancel a document by documento and rfv. An
 * empty url uses the legacy sendAnularDocument call; otherwise anularDocument is called at url
 * plus APIMOVIL. A msgId of 1 from either route then triggers sendAnularDocument(idLocal).
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.APIMOVIL
import co.jaldenia.abako.abako.data.entities.general.Mensajes
import co.jaldenia.abako.abako.mvp.models.request.AnularDocumentoRequest
import co.jaldenia.abako.abako.mvp.models.request.AnularDocumentoRequestOld
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.common.data.old.MensajeResponse
import kotlinx.coroutines.CoroutineScope

internal fun DocumentVM.anularDocumentBlock(
    url: String,
    documento: Int,
    rfv: String,
    idLocal: Int
): suspend CoroutineScope.() -> Unit = block@{
    val msgId: Int
    if (url.isEmpty()) {
        // Legacy endpoint
        var mensajes: Mensajes? = null
        try {
            mensajes = App.iApiRest.sendAnularDocument(AnularDocumentoRequestOld(documento, rfv))
        } catch (e: Exception) {
            error.value = validException(e.message)
            isLoading.postValue(false)
        }
        // A failed legacy call leaves mensajes null after the error is reported, so the block
        // stops.
        if (mensajes == null) {
            return@block
        }
        msgId = mensajes.msgId
    } else {
        var response: MensajeResponse? = null
        try {
            response = App.iApiRest.anularDocument(url + APIMOVIL, AnularDocumentoRequest(documento, rfv))
        } catch (e: Exception) {
            // Retry without a url, which falls back to the legacy endpoint
            sendAnularDocument(idLocal, documento, rfv)
        }
        // After a failed call the retry owns the outcome, so this exits without clearing
        // isLoading.
        if (response == null) {
            return@block
        }
        // Zero or negative ids carry an error text in msgStr.
        if (response.msgId <= 0) {
            error.value = response.msgStr
            isLoading.postValue(false)
            return@block
        }
        msgId = response.msgId
    }
    if (msgId == 1) {
        sendAnularDocument(idLocal)
    }
    isLoading.postValue(false)
}
