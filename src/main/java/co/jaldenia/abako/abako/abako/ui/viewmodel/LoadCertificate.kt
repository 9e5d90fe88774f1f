/*
 * Loads one report for a certificate and passes the outcome to the given callback instead of
 * returning it.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrdersViewModel.loadCertificate(idInforme: Int, responseCertificate: ResponseCertificate) {
    val response = withContext(Dispatchers.IO) { fetchInforme(idInforme) }
    // Only status code 200 counts as success.
    if (response.apiStatus.code == 200) {
        responseCertificate.onSuccess(response)
    } else {
        responseCertificate.onError(response.apiStatus.error)
    }
}
