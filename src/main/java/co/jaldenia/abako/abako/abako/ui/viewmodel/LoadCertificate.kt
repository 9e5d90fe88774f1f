package co.jaldenia.abako.abako.abako.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrdersViewModel.loadCertificate(idInforme: Int, informeSupervisor: ResponseCertificate) {
    val response = withContext(Dispatchers.IO) { fetchInforme(idInforme) }
    // Only exactly 200 succeeds; other codes, even 201 or 204, go to onError.
    if (response.apiStatus.code == 200) {
        informeSupervisor.onSuccess(response)
    } else {
        informeSupervisor.onError(response.apiStatus.error)
    }
}
