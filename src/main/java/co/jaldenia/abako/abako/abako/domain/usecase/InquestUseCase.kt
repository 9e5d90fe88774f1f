/*
 * Thin delegate over InquestRepository: each method forwards its arguments to one repository call
 * and returns that result unchanged. The suspend methods must be called from a coroutine, while
 * getDll and getInquestPendiente are plain calls that run on the caller's thread.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import android.app.Activity

import co.jaldenia.abako.abako.abako.data.database.entity.InquestDllEntity
import co.jaldenia.abako.abako.abako.data.model.request.ImagenesRequest
import co.jaldenia.abako.abako.abako.data.model.request.InquestRequest
import co.jaldenia.abako.abako.abako.data.model.respose.CargarImagenesModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelResponse
import co.jaldenia.abako.abako.abako.data.repository.InquestRepository

import javax.inject.Inject

class InquestUseCase @Inject constructor(private val repository: InquestRepository){

    suspend fun inquest(tipo: String): InquestModelResponse {
        return repository.inquest(tipo)
    }
    suspend fun getInquest(tipo: String):Boolean {
        return repository.getInquest(tipo)
    }

    suspend fun deleteInquest() {
        return repository.deleteInquest()
    }

    suspend fun cargarImagenes(imagenesRequest: ImagenesRequest): CargarImagenesModelResponse {
        return repository.cargarImagenes(imagenesRequest)
    }

    /**
     * Delegates to repository.setinquest, whose name differs from this method only in letter case.
     */
    suspend fun setInquest(inquestRequest: InquestRequest):InquestModelResponse {
        return repository.setinquest(inquestRequest)
    }

    suspend fun getNotificaciones(activity: Activity):Boolean{
        return repository.getNotificaciones(activity)
    }

    fun getDll(idEmpresa: Int): List<InquestDllEntity>{
        return repository.getDll(idEmpresa)
    }

    /**
     * Both filters are passed on as given; no date parsing or formatting happens here.
     */
    fun getInquestPendiente(idEmpresa: Int, fecha: String): List<InquestDllEntity>{
        return repository.getInquestPendiente(idEmpresa, fecha)
    }
}
