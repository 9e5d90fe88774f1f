/*
 * Reads and writes novelty and change-reason data, both through the remote service and through a
 * local database. Each suspend method builds its URL by prefixing an endpoint path with the "URLS"
 * configuration value and then calls the service. The two plain methods work only on the DAO:
 * insertMotivos replaces the stored reasons and getMotivosCambios reads them back.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.abako.data.database.dao.MotivosCambiosDao
import co.jaldenia.abako.abako.abako.data.database.entity.MotivosCambiosEntity
import co.jaldenia.abako.abako.abako.data.database.entity.toDataBase
import co.jaldenia.abako.abako.abako.data.model.CambiosModel
import co.jaldenia.abako.abako.abako.data.model.CambiosModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.NoveltyModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.MotivosApi
import co.jaldenia.abako.abako.abako.data.network.apiclient.Novedades
import co.jaldenia.abako.abako.abako.data.network.service.NovedadesService
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadRuteroResponse
import co.jaldenia.abako.abako.data.mvp.novedad.NovedadRequest
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.models.configApp.Config
import javax.inject.Inject

class NovedadesRepository @Inject constructor(private val service: NovedadesService, private val motivosCambiosDao: MotivosCambiosDao) {
    suspend fun getNovedades(): NoveltyModelResponse {
        val config: Config? = ConfigDTO().getConfig("URLS")
        // A fixed date segment and an "S" segment are appended after the endpoint path, so this
        // request never varies with its input.
        val url: String = config!!.valor + Novedades.GETNOVEDADES.endpoint + "/2020-10-10/S"
        return service.getNovedades(url)
    }

    suspend fun getMotivos(): CambiosModelResponse {
        val config: Config? = ConfigDTO().getConfig("URLS")
        val url: String = config!!.valor + MotivosApi.GETMOTIVOS.endpoint
        return service.getMotivos(url)
    }

    suspend fun setNovedadRutero(novedadRequest: NovedadRequest): NovedadRuteroResponse {
        val config: Config? = ConfigDTO().getConfig("URLS")
        val usuario = UsuarioDTO().usuario
        val url: String = config!!.valor + Novedades.SETNOVEDADRUTERO.endpoint
        // Whatever idAsesor the caller set on the passed request object is overwritten with the
        // stored user's person id before sending.
        novedadRequest.idAsesor = usuario.idPersona;
        return service.setNovedadRutero(url, novedadRequest)
    }

    fun getMotivosCambios(): List<MotivosCambiosEntity>{
        return motivosCambiosDao.getMotivos()
    }

    fun insertMotivos(motivos: List<CambiosModel>): Boolean{
        // All rows are deleted before the insert, so afterwards the table holds exactly the mapped
        // list, and an empty list leaves it empty. The result is always true; any exception from
        // the DAO passes up to the caller.
        motivosCambiosDao.deleteAll()
        motivosCambiosDao.insert(motivos.map { it.toDataBase() })
        return true
    }
}
