/*
 * Fetches the route list from RuteroRepository. When the API status code is 200, it writes that
 * list into the local database through App.myDbHelper on the IO dispatcher and then returns the
 * response unchanged. Route-order requests are passed to the repository and its response is
 * returned as is.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.respose.RuteroModelResponse
import co.jaldenia.abako.abako.abako.data.repository.RuteroRepository
import co.jaldenia.abako.abako.mvp.models.request.OrdenRuteroRequest
import co.jaldenia.abako.abako.retrofit.response.OrdenRuteroResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import co.jaldenia.abako.abako.PROCESO_RUTERO

class RuteroUseCase @Inject constructor(private val repository: RuteroRepository) {

    /**
     * The response is returned whether or not the code was 200 and whether or not the local write
     * worked, because the Boolean from validResRuteroPed is dropped.
     */
    suspend fun getRutero(): RuteroModelResponse {
        val getRuteroResponse = repository.getRutero()
        if (getRuteroResponse.apiStatus.code == 200) {
            validResRuteroPed(getRuteroResponse)
        }
        return getRuteroResponse
    }

    suspend fun setOrdenRutero(ordenRuteroRequest: OrdenRuteroRequest): OrdenRuteroResponse {
        val setOrdenRuteroResponse = repository.setOrdenRutero(ordenRuteroRequest)
        val code = setOrdenRuteroResponse.apiStatus.code
        return setOrdenRuteroResponse
    }


    /**
     * deleteData runs on the rutero table before the upsert. The sync record for PROCESO_RUTERO is
     * written only when updateOrInsertRuterosApi returns true; otherwise the result is false.
     */
    private suspend fun validResRuteroPed(getRuteroResponse: RuteroModelResponse): Boolean {
        return withContext(Dispatchers.IO) {
            App.myDbHelper.deleteData("", "rutero")
            if (App.myDbHelper.updateOrInsertRuterosApi(getRuteroResponse.rutero)) {
                App.myDbHelper.upsertSincronizar(PROCESO_RUTERO)
            } else {
                false
            }
        }

    }
}
