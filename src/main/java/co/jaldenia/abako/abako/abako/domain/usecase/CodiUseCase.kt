/*
 * Passes requests from callers to CodiRepository and mostly returns its results unchanged.
 * signBusiness is the only method with logic of its own. It checks the business sign-in response
 * in stages. At the first failed check it writes an error into the response's apiStatus and
 * returns that same object, so callers read success and code from one place. Only a response that
 * passes every check leads to the business being saved through insertBusiness.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.abako.data.database.entity.PermissionMenuEntity
import co.jaldenia.abako.abako.abako.data.model.BusinessModel
import co.jaldenia.abako.abako.abako.data.model.CampanaModelResponse
import co.jaldenia.abako.abako.abako.data.model.NotificacionesModel
import co.jaldenia.abako.abako.abako.data.model.NotificacionesModelResponse
import co.jaldenia.abako.abako.abako.data.model.PedidosEnSitioRequest
import co.jaldenia.abako.abako.abako.data.model.RecuperarBusquedaRequest
import co.jaldenia.abako.abako.abako.data.model.RecuperarBusquedaResponde
import co.jaldenia.abako.abako.abako.data.model.SettingsBusinessModel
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
import co.jaldenia.abako.abako.abako.data.repository.CodiRepository
import co.jaldenia.abako.abako.abako.ui.viewmodel.LoginError
import co.jaldenia.abako.abako.abako.utilAbako.ConstantsAbako

import javax.inject.Inject

class CodiUseCase @Inject constructor(
    private val repository: CodiRepository
) {

    /**
     * Returns the repository's own response object, changed in place. Callers tell the failure
     * cases apart by apiStatus.code, which is copied from the matching LoginError type.
     */
    suspend fun signBusiness(businessRequest: BusinessRequest): BusinessModelResponse {
        val res = repository.signBusiness(businessRequest)
        val lisSetting = ArrayList<SettingsBusinessModel>()

        // A blank business code fails at once, before any settings are examined.
        if (res.codeCodi.isEmpty()) {
            res.apiStatus.success = false
            res.apiStatus.error = LoginError.ERROR_INFORMATION.message
            res.apiStatus.code = LoginError.ERROR_INFORMATION.type
            return res
        }

        // This check fails in two cases: the business settings list is empty, or the mobile list
        // has no entry whose code equals SERV. Other mobile entries do not help.
        if (res.settingsBusinessModel.isEmpty() || res.settingsMobileModel.filter { x -> x.code == ConstantsAbako.SERV }.isEmpty()) {
            res.apiStatus.success = false
            res.apiStatus.error = LoginError.ERROR_SERVICE_SETTING.message
            res.apiStatus.code = LoginError.ERROR_SERVICE_SETTING.type
            return res
        }

        // Keeps business settings whose code contains URL, except one whose code equals URLAPP
        // after trimming. For example, a code that is URLAPP followed by spaces is still dropped.
        res.settingsBusinessModel.forEach {
            if (it.code.contains(ConstantsAbako.URL) && it.code.trim() != ConstantsAbako.URLAPP)
                lisSetting.add(it)
        }

        // Copies each mobile entry with code SERV into a SettingsBusinessModel, keeping its value
        // and variable.
        res.settingsMobileModel.forEach {
            if (it.code == ConstantsAbako.SERV)
                lisSetting.add(SettingsBusinessModel(it.code, value = it.value, variable = it.variable))
        }

        if (lisSetting.isEmpty()) {
            res.apiStatus.success = false
            res.apiStatus.error = LoginError.ERROR_DATA_SETTING.message
            res.apiStatus.code = LoginError.ERROR_DATA_SETTING.type
            return res
        }


        // Reached only after every check has passed. Success is set before the insert, so a
        // failing insert ends the call with an exception rather than through apiStatus.
        res.apiStatus.success = true

        // The business code and logo come from the response, while the name comes from the
        // request.
        val model = BusinessModel(
            businessCode = res.codeCodi,
            businessName = businessRequest.business,
            businessUrlLogo = res.logoUrl
        )


        repository.insertBusiness(model)

        return res
    }

    suspend fun pedidosEnSitio(pedidosEnSitioRequest: PedidosEnSitioRequest) =
        repository.pedidosEnSitio(pedidosEnSitioRequest)

    suspend fun recuperarBusqueda(recuperarBusquedaRequest: RecuperarBusquedaRequest): RecuperarBusquedaResponde =
        repository.recuperarBusqueda(recuperarBusquedaRequest)


    suspend fun setToken(codiSetTokenRequest: CodiSetTokenRequest): CodiSetTokenResponse =
        repository.setToken(codiSetTokenRequest)


    suspend fun setDatosContexto(datosContexRequest: DatosContexRequest): DatosContexModelResponse =
        repository.setDatosContexto(datosContexRequest)


    suspend fun setNotificacionMensajeLeida(codigo: Int): SetNotificaiconLeidaResponse =
        repository.setNotificacionMensajeLeida(codigo)

    suspend fun setSeguimientoFuncionalidades(codigo: SeguimientoFuncionalidadesRequest): SetSeguimientoFuncionalidadResponse=
        repository.setSeguimientoFuncionalidades(codigo)

    suspend fun sendNotificacion(
        authToken: String,
        notificacionesModel: NotificacionesModel
    ): NotificacionesModelResponse{
        // On failure the repository's data is dropped. A new response with both numeric fields set
        // to 0 carries only its apiStatus. On success the repository's object is returned
        // unchanged.
        val data = repository.sendNotificacion(authToken,notificacionesModel)

        if(!data.apiStatus.success)
            return NotificacionesModelResponse(0,0,data.apiStatus)


        return data
    }

    suspend fun getSetCampana():CampanaModelResponse = repository.getSetCampana()

    suspend fun getMenu():PermissionMenuResponse =  repository.getMenu()

    /**
     * These two lookups are not suspend functions, so they run on whichever thread calls them.
     */
    fun getMenuCodigo(codigo:String): List<PermissionMenuEntity> = repository.getMenuCodigo(codigo)
    fun getMenuCodigoAll(): List<PermissionMenuEntity> = repository.getMenuCodigoAll()

}
