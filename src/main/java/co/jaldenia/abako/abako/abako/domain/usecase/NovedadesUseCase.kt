/*
 * Fetches novelties, change reasons and rutero novelty submissions through the repository, and on
 * a 200 status writes the results to the local database. Novelties replace the stored table, and
 * reasons are inserted. A sent novelty gets the server's id. Responses are returned as received,
 * so callers still see the API status.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.database.entity.MotivosCambiosEntity
import co.jaldenia.abako.abako.abako.data.model.respose.NoveltyModelResponse
import co.jaldenia.abako.abako.abako.data.repository.NovedadesRepository
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadRuteroResponse
import co.jaldenia.abako.abako.data.mvp.novedad.NovedadRequest

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NovedadesUseCase @Inject constructor(private val repository: NovedadesRepository) {

    suspend fun getNovedades(): NoveltyModelResponse {

        val response = repository.getNovedades()

        // The result of the local replacement is ignored, and the response is returned either way.
        if (response.apiStatus.code == 200) {
            validResNovedadPed(response)
        }

        return response

    }

    /**
     * Yields the insert result on a 200 status, otherwise false.
     */
    suspend fun getMotivos(): Boolean = withContext(Dispatchers.IO) {
            val response = repository.getMotivos()
        if (response.apiStatus.code == 200) {
            withContext(Dispatchers.IO) {
                repository.insertMotivos(response.motivos)
            }
        }else{
            false
        }
        }


    suspend fun setNovedadRutero(novedadRequest: NovedadRequest): NovedadRuteroResponse {

        val response = withContext(Dispatchers.IO){
            repository.setNovedadRutero(novedadRequest)
        }

        // Both a 200 status and msgId 1 are required before the local record is linked to the
        // server's idNovedadRutero.
        if (response.apiStatus.code==200 && response.msgId==1){
            App.myDbHelper.updateNovedadSend(novedadRequest.id, response.idNovedadRutero)
        }

        return response

    }

    fun getMotivosCambios(): List<MotivosCambiosEntity> = repository.getMotivosCambios()


    // Replaces the locally stored novelties with the ones from the API and marks "PR" as synchronized
    private suspend fun validResNovedadPed(novedadResponse: NoveltyModelResponse): Boolean = withContext(Dispatchers.IO){
        App.myDbHelper.deleteData("", "novedades")
        // Because of the short-circuit, "PR" is marked only when the insert returns true.
        App.myDbHelper.insertNovedadesApi(novedadResponse.novedades) && App.myDbHelper.upsertSincronizar("PR")
    }

}
