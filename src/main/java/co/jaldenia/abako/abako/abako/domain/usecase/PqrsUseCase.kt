/*
 * Fetches PQR history, request details and master data through an injected PqrsRepository. Every
 * call runs inside withContext(Dispatchers.IO), so repository work leaves the caller's dispatcher
 * and the result comes back on the original context.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.abako.data.model.request.GetDetalleSolicitudReques
import co.jaldenia.abako.abako.abako.data.model.respose.GetDetalleSolicitudResponse
import co.jaldenia.abako.abako.abako.data.model.respose.GetHistorialLista
import co.jaldenia.abako.abako.abako.data.model.respose.PrqDetalleResponse
import co.jaldenia.abako.abako.abako.data.repository.PqrsRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PqrsUseCase @Inject constructor( private val repository: PqrsRepository) {

    suspend fun getPQRHistorial(idEmpresa: Int): GetHistorialLista = withContext(Dispatchers.IO) {
        repository.getHistorial(idEmpresa)
    }

    suspend fun getPqrsDetalleSolicitud(getDetalleSolicitudReques: GetDetalleSolicitudReques): GetDetalleSolicitudResponse = withContext(Dispatchers.IO){
        repository.getDetalleSolicitud(getDetalleSolicitudReques)
    }

    suspend fun getDetallePqr(getDetalleSolicitudReques: GetDetalleSolicitudReques): PrqDetalleResponse = withContext(Dispatchers.IO){
        repository.getDetallePqr(getDetalleSolicitudReques)
    }

    /**
     * Discards whatever the repository returns and yields true once the call finishes. If the call
     * throws, the exception propagates instead of yielding false.
     */
    suspend fun getMaestros() = withContext(Dispatchers.IO) {
        repository.getMaestros()
        true
    }

    /**
     * The return type is inferred from repository.getMaestrosLocal and passed through unchanged.
     */
    suspend fun getMaestrosLocal() = withContext(Dispatchers.IO){
        repository.getMaestrosLocal()
    }
}
