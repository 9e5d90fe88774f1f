/*
 * Calls the remote service for business sign-in, on-site orders, search recovery, token, context,
 * notification-read and feature-tracking requests, and stores some results through the DAOs. Most
 * calls read the "URLS" config value from ConfigDTO and append an endpoint from Codi or Orders to
 * build their URL. signBusiness starts from URL_FIREBASE instead, and sendNotificacion passes only
 * a token. Three calls write locally: signBusiness saves settings, getSetCampana saves campaigns
 * and getMenu replaces the permission menu. The DAO helpers are plain functions, so the suspend
 * methods run them in their caller's coroutine context.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.URL_FIREBASE
import co.jaldenia.abako.abako.abako.data.database.dao.BusinessDao
import co.jaldenia.abako.abako.abako.data.database.dao.CampanaDao
import co.jaldenia.abako.abako.abako.data.database.dao.PermissionMenuDao
import co.jaldenia.abako.abako.abako.data.database.dao.SettingsBusinessDao
import co.jaldenia.abako.abako.abako.data.database.entity.toDataBase
import co.jaldenia.abako.abako.abako.data.model.BusinessModel
import co.jaldenia.abako.abako.abako.data.model.CampanaModel
import co.jaldenia.abako.abako.abako.data.model.CampanaModelResponse
import co.jaldenia.abako.abako.abako.data.model.MessageSitioResponse
import co.jaldenia.abako.abako.abako.data.model.NotificacionesModel
import co.jaldenia.abako.abako.abako.data.model.NotificacionesModelResponse
import co.jaldenia.abako.abako.abako.data.model.PedidosEnSitioRequest
import co.jaldenia.abako.abako.abako.data.model.PermissionMenuModel
import co.jaldenia.abako.abako.abako.data.model.RecuperarBusquedaRequest
import co.jaldenia.abako.abako.abako.data.model.RecuperarBusquedaResponde
import co.jaldenia.abako.abako.abako.data.model.request.BusinessRequest
import co.jaldenia.abako.abako.abako.data.model.request.CodiSetTokenRequest
import co.jaldenia.abako.abako.abako.data.model.request.DatosContexRequest
import co.jaldenia.abako.abako.abako.data.model.request.SeguimientoFuncionalidadesRequest
import co.jaldenia.abako.abako.abako.data.model.respose.BusinessModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.CodiSetTokenResponse
import co.jaldenia.abako.abako.abako.data.model.respose.DatosContexModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.PermissionMenuResponse
import co.jaldenia.abako.abako.abako.data.model.respose.SetNotificaiconLeidaResponse
import co.jaldenia.abako.abako.abako.data.model.respose.SetSeguimientoFuncionalidadResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.Codi
import co.jaldenia.abako.abako.abako.data.network.apiclient.Orders
import co.jaldenia.abako.abako.abako.data.network.service.CodiService
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO

import javax.inject.Inject

/**
 * Receives the service and four DAOs through constructor injection and keeps no other state, so
 * each call reads the config and the user again.
 */
class CodiRepository @Inject constructor(
    private val service: CodiService,
    private val settingsBusinessDao: SettingsBusinessDao,
    private val businessDao: BusinessDao,
    private val campanaDao: CampanaDao,
    private val permissionMenuDao: PermissionMenuDao
) {

    /**
     * Posts the request to the fixed base plus the sign endpoint. It maps every returned settings
     * model to its database form and inserts the whole list before returning the unchanged
     * response. If the service call or the insert throws, nothing is returned.
     */
    suspend fun signBusiness(businessRequest: BusinessRequest): BusinessModelResponse {
        val result = service.signBusiness("$URL_FIREBASE${Codi.SIGNBUSINESS.endpoint}",businessRequest)
        val listSettings = result.settingsBusinessModel.map {
            it.toDataBase()
        }
        settingsBusinessDao.insertList(listSettings)
        return result
    }

    suspend fun pedidosEnSitio(pedidosEnSitioRequest: PedidosEnSitioRequest): MessageSitioResponse {
        // If no "URLS" config exists, url is null and the !! on the next line throws
        // NullPointerException before any request is made; the similar methods below behave the
        // same way.
        val url = ConfigDTO().getConfig("URLS")?.let { it.valor + Orders.PEDIDOSENSITIO.endpoint }
        return service.pedidosEnSitio(url!!,pedidosEnSitioRequest)
    }

    suspend fun recuperarBusqueda(recuperarBusquedaRequest: RecuperarBusquedaRequest): RecuperarBusquedaResponde {
        val url = ConfigDTO().getConfig("URLS")?.let { it.valor + Codi.RECUPERARCLIENTES.endpoint }
        return service.recuperarBusqueda(url!!,recuperarBusquedaRequest)
    }

    suspend fun setToken(codiSetTokenRequest: CodiSetTokenRequest): CodiSetTokenResponse {
        val url = ConfigDTO().getConfig("URLS")?.let { it.valor + Codi.CODISETTOKEN.endpoint }
        return service.setToken(url!!, codiSetTokenRequest)
    }

    suspend fun setDatosContexto(datosContexRequest: DatosContexRequest): DatosContexModelResponse {
        val url = ConfigDTO().getConfig("URLS")?.let { it.valor + Codi.SETDATOSCONTEXTO.endpoint }
        return service.setDatosContexto(url!!,datosContexRequest)
    }

    suspend fun setNotificacionMensajeLeida(codigo: Int): SetNotificaiconLeidaResponse {
        val url = ConfigDTO().getConfig("URLS")?.let { it.valor + Codi.SETNOTIFICACIONLEIDA.endpoint }
        return service.setNotificacionMensajeLeida(url!!,codigo)
    }

    suspend fun setSeguimientoFuncionalidades(codigo: SeguimientoFuncionalidadesRequest): SetSeguimientoFuncionalidadResponse {
        val url = ConfigDTO().getConfig("URLS")?.let { it.valor + Codi.SEGUIMIENTOFUNCIONALIDADES.endpoint }
        return service.setSeguimientoFuncionalidades(url!!,codigo)
    }

    suspend fun getSetCampana(): CampanaModelResponse {

        // The path is the base, then the CAMPANAS endpoint, then "/" plus idPersona, then a fixed
        // date segment; for idPersona 15 the tail reads "/15/" followed by that date.
        val user = UsuarioDTO().usuario
        val url = ConfigDTO().getConfig("URLS")?.let { it.valor + Codi.CAMPANAS.endpoint + "/${user?.idPersona}"+"/2022-01-01" }
        val result = service.getSetCampana(url!!)
        // Campaigns are stored only when msgId is 1. Any other value just returns the response.
        if(result.mensaje.msgId == 1){

            // Each campaign is inserted one at a time through insertCampana, and no rows are
            // deleted first.
            result.campanas.forEach {
                insertCampana(it)
            }

        }
        return result
    }

    suspend fun getMenu(): PermissionMenuResponse {
        val user = UsuarioDTO().usuario
        // The path ends with idPersona followed by a fixed "2" segment, in the same user-scoped
        // form as getSetCampana.
        val url = ConfigDTO().getConfig("URLS")?.let { it.valor + Codi.MENU.endpoint + "/${user?.idPersona}"+"/"+"2" }
        val result = service.menu(url!!)
        // For any status other than 200 the stored menu is left as it was, and the response is
        // still returned.
        if(result.apiStatus.code == 200){
            // Old rows are cleared before either list is stored, so an empty list leaves only the
            // placeholder.
            deleMenu()
            if (result.permission.isNotEmpty() )
            {
                // With three permissions, the table receives three inserts after the earlier
                // deleteAll.
                result.permission.forEach {
                    insertMenu(it)
                }
            }else
            {
                // Placeholder entry stored when no permissions are returned
                insertMenu(permissionMenuModel = PermissionMenuModel("AAAA"))
            }

        }
        return result
    }

    /**
     * Thin DAO wrappers that convert models with toDataBase where needed. getSetCampana uses
     * insertCampana and getMenu uses deleMenu and insertMenu, while getMenuCodigo and
     * getMenuCodigoAll read back what getMenu wrote.
     */
    fun insertBusiness(businessModel: BusinessModel) = businessDao.insert(businessModel.toDataBase())
    fun getMenuCodigo(codigo: String) = permissionMenuDao.getCodigo(codigo)
    fun getMenuCodigoAll() = permissionMenuDao.getAll()
    fun insertCampana(campanaModel: CampanaModel) = campanaDao.insert(campanaModel.toDataBase())
    fun deleMenu() = permissionMenuDao.deleteAll()
    fun insertMenu(permissionMenuModel: PermissionMenuModel) = permissionMenuDao.insert(permissionMenuModel.toDataBase())

    /**
     * The model must be non-null or the !! throws before the call. The token is passed as given,
     * and the result's success, failure and apiStatus are copied into a new response.
     */
    suspend fun sendNotificacion(authToken: String,notificacionesModel: NotificacionesModel?): NotificacionesModelResponse {
        val result = service.sendNotificacion(authToken,notificacionesModel!!)
        return if (result.apiStatus.code == 200) {
            NotificacionesModelResponse(result.success,result.failure,result.apiStatus)
        } else {
            NotificacionesModelResponse(result.success,result.failure,result.apiStatus)
        }
    }
}
