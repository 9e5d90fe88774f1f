/*
 * Builds request URLs for request history, request detail and master data by joining the base
 * address stored under the "URLS" config entry with an endpoint path, then hands them to
 * PqrsService. Master data fetched from the server is cached through three DAOs for priority,
 * dependency and request type. getMaestrosLocal reads that cache back as plain value lists,
 * returning whatever the DAOs hold, which getMaestros fills.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.abako.data.database.dao.PqrDependenciaDao
import co.jaldenia.abako.abako.abako.data.database.dao.PqrPrioridadDao
import co.jaldenia.abako.abako.abako.data.database.dao.PqrTipoSolicitudDao
import co.jaldenia.abako.abako.abako.data.database.entity.toDependeciaDataBase
import co.jaldenia.abako.abako.abako.data.database.entity.toPrioridadDataBase
import co.jaldenia.abako.abako.abako.data.database.entity.toTipoDataBase
import co.jaldenia.abako.abako.abako.data.model.request.GetDetalleSolicitudReques
import co.jaldenia.abako.abako.abako.data.model.respose.GetDetalleSolicitudResponse
import co.jaldenia.abako.abako.abako.data.model.respose.GetHistorialLista
import co.jaldenia.abako.abako.abako.data.model.respose.GetMaestrosResponse
import co.jaldenia.abako.abako.abako.data.model.respose.PrqDetalleResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.Pqrs
import co.jaldenia.abako.abako.abako.data.network.service.PqrsService
import co.jaldenia.abako.abako.abako.ui.view.DataMaestrosPqr
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO

import javax.inject.Inject

/**
 * Holds no state of its own, so every call rereads the config and builds its URL from scratch.
 */
class PqrsRepository @Inject constructor(
    private val service: PqrsService,
    private val pqrDependenciaDao: PqrDependenciaDao,
    private val pqrPrioridadDao: PqrPrioridadDao,
    private val pqrTipoSolicitudDao: PqrTipoSolicitudDao,
) {
    /**
     * With idEmpresa 15, the URL ends in the GETHISTORIAL endpoint followed by "/15".
     */
    suspend fun getHistorial(idEmpresa: Int): GetHistorialLista {
        val config = ConfigDTO().getConfig("URLS")
        // If no "URLS" config row exists, the !! throws NullPointerException before any request is
        // sent.
        val url = "${config!!.valor}${Pqrs.GETHISTORIAL.endpoint}/${idEmpresa}"
        return service.getPqrsHistoric(url)
    }

    /**
     * Sends the request object to the same endpoint as getDetallePqr. The two differ only in the
     * service method called and the response type parsed.
     */
    suspend fun getDetalleSolicitud(getDetalleSolicitudReques: GetDetalleSolicitudReques): GetDetalleSolicitudResponse {
        val config = ConfigDTO().getConfig("URLS")
        val url = "${config!!.valor}${Pqrs.GETSETDETALLESOLICITUD.endpoint}"
        return service.getPqrsDetalleSolicitud(url, getDetalleSolicitudReques)
    }

    suspend fun getDetallePqr(getDetalleSolicitudReques: GetDetalleSolicitudReques): PrqDetalleResponse {
        val config = ConfigDTO().getConfig("URLS")
        val url = "${config!!.valor}${Pqrs.GETSETDETALLESOLICITUD.endpoint}"
        return service.getDetallePqr(url, getDetalleSolicitudReques)
    }

    suspend fun getMaestros(): GetMaestrosResponse {
        val config = ConfigDTO().getConfig("URLS")
        val url = "${config!!.valor}${Pqrs.GETMAESTROS.endpoint}"
        val response = service.getMaestros(url)

        // Guardar en local
        if (response.apiStatus.code == 200) {
            // Se borra la data almacenada
            if (response.prioridad.isNotEmpty()) {
                // A table is cleared and refilled only on code 200 and only when its list is
                // non-empty, so an empty list keeps the rows cached before. Deleting first stops
                // old entries from surviving beside the new ones.
                pqrPrioridadDao.deleteAll()
                pqrPrioridadDao.insert(response.prioridad.map { it.toPrioridadDataBase() })
            }
            if (response.dependencia.isNotEmpty()) {
                pqrDependenciaDao.deleteAll()
                pqrDependenciaDao.insert(response.dependencia.map { it.toDependeciaDataBase() })
            }
            if (response.tipoSolicitud.isNotEmpty()) {
                pqrTipoSolicitudDao.deleteAll()
                pqrTipoSolicitudDao.insert(response.tipoSolicitud.map { it.toTipoDataBase() })
            }
        }

        // The response is returned whatever its status code, so callers must check apiStatus
        // themselves.
        return response
    }

    /**
     * Reads only from the cache and keeps just each row's valor. With empty tables each list comes
     * back empty.
     */
    suspend fun getMaestrosLocal(): DataMaestrosPqr {
        val pqr = DataMaestrosPqr()
        pqr.tipoSolicitud = pqrTipoSolicitudDao.getTipos().map { it.valor }
        pqr.dependencia = pqrDependenciaDao.getDependencias().map { it.valor }
        pqr.prioridad = pqrPrioridadDao.getPrioridad().map { it.valor }

        return pqr
    }
}
