/*
 * Wraps each remote call made through the two injected API clients in a suspend function that runs
 * on the IO dispatcher. Each one turns the retrofit Response into a single model object instead of
 * throwing on HTTP errors. Every method follows the same path: call the client, check whether the
 * status code is exactly 200, and build an ApiStatus from the code, the message, a success flag
 * and descriptive labels. It then returns either the body's values or a default-filled object
 * carrying that status. The methods share no mutable state, need no call order, and let network
 * exceptions from the clients propagate to the caller.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.CampanaModelResponse
import co.jaldenia.abako.abako.abako.data.model.MessageModel
import co.jaldenia.abako.abako.abako.data.model.MessageSitioResponse
import co.jaldenia.abako.abako.abako.data.model.NotificacionesModel
import co.jaldenia.abako.abako.abako.data.model.NotificacionesModelResponse
import co.jaldenia.abako.abako.abako.data.model.PedidosEnSitioRequest
import co.jaldenia.abako.abako.abako.data.model.PermissionMenuModel
import co.jaldenia.abako.abako.abako.data.model.RecuperarBusquedaModel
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
import co.jaldenia.abako.abako.abako.data.network.apiclient.CodiApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.NotificationfirebaseApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

/**
 * Both clients arrive by constructor injection. notificationfirebaseApiClient is used only by
 * sendNotificacion, and every other method goes through apiClient.
 */
class CodiService @Inject constructor(
    private val apiClient: CodiApiClient,
    private val notificationfirebaseApiClient: NotificationfirebaseApiClient
) {

    /**
     * Sends the business request to the given url and rebuilds the result so it always carries an
     * ApiStatus. On 200 the seven body values are copied into a new BusinessModelResponse. On any
     * other code a placeholder is returned whose first value is "-1" with empty strings, false and
     * empty lists, so callers can test that value or the status flag.
     */
    suspend fun signBusiness(url: String, businessRequest: BusinessRequest)
            : BusinessModelResponse = withContext(Dispatchers.IO) {
        val response: Response<BusinessModelResponse> = apiClient.signBusiness(url, businessRequest)
        // Only exactly 200 counts as success. A 201 or 204 falls into the else branch and yields
        // the fallback object, even though retrofit's isSuccessful would report true for them.
        if (response.code() == 200) {
            // The third argument is true only in this branch. The request's toString and the url
            // are stored so the caller can log what was sent alongside the outcome.
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                true,
                "POST",
                businessRequest.toString(),
                url,
                "get_config_cliente"
            )

            // Each read uses body()!!, so a 200 response with no body throws a
            // NullPointerException here rather than returning the fallback.
            return@withContext BusinessModelResponse(
                response.body()!!.codeCodi,
                response.body()!!.reasonSupportInactive,
                response.body()!!.activeSupport,
                response.body()!!.name,
                response.body()!!.logoUrl,
                response.body()!!.settingsBusinessModel,
                response.body()!!.settingsMobileModel,
                status
            )

        } else {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                false,
                "POST",
                businessRequest.toString(),
                url,
                "get_config_cliente"
            )
            // Lists are empty rather than null, so code that iterates the settings models runs
            // zero times on failure instead of crashing.
            return@withContext BusinessModelResponse(
                "-1",
                "",
                false,
                "",
                "",
                emptyList(),
                emptyList(),
                status
            )
        }
    }

    /**
     * Sends the on-site order request and rebuilds the message reply with the status attached.
     * This follows the same 200-only rule as signBusiness.
     */
    suspend fun pedidosEnSitio(url: String, pedidosEnSitioRequest: PedidosEnSitioRequest)
            : MessageSitioResponse = withContext(Dispatchers.IO) {
        val response: Response<MessageSitioResponse> = apiClient.pedidosEnSitio(url,pedidosEnSitioRequest)
        if (response.code() == 200) {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                true,
                "POST",
                pedidosEnSitioRequest.toString(),
                url,
                "get_config_cliente"
            )

            // Copies only MsgId and MsgStr from the body. A 200 with an empty body throws at the
            // first !!.
            return@withContext MessageSitioResponse(
                response.body()!!.MsgId,
                response.body()!!.MsgStr,
                status
            )

        } else {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                false,
                "POST",
                pedidosEnSitioRequest.toString(),
                url,
                "get_config_cliente"
            )
            // Only apiStatus is passed by name, so every other value comes from
            // MessageSitioResponse's constructor defaults.
            return@withContext MessageSitioResponse(apiStatus = status)
        }
    }

    /**
     * Takes only a url and sends no request object, so the request text stored in ApiStatus is a
     * fixed literal rather than anything derived from the call.
     */
    suspend fun getSetCampana(url: String)
            : CampanaModelResponse = withContext(Dispatchers.IO) {
        val response: Response<CampanaModelResponse> = apiClient.getSetCampana(url)
        if (response.code() == 200) {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                true,
                "POST",
                "pedidosEnSitioRequest.toString()",
                url,
                "get_config_cliente"
            )

            // The message, campaign list and company list are passed from the body unchanged, with
            // the fresh status appended.
            return@withContext CampanaModelResponse(
                response.body()!!.mensaje,
                response.body()!!.campanas,
                response.body()!!.empresas,
                status
            )

        } else {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                false,
                "POST",
                "",
                url,
                "get_config_cliente"
            )
            // Returns a default MessageModel and two empty lists so callers can render or iterate
            // without null checks when the code is not 200.
            return@withContext CampanaModelResponse(
                MessageModel(),
                emptyList(),
                emptyList(),
                status
            )
        }
    }



    /**
     * The client returns a bare list, not a wrapper object. This method packs that list together
     * with an ApiStatus into RecuperarBusquedaResponde.
     */
    suspend fun recuperarBusqueda (url: String, recuperarBusquedaRequest: RecuperarBusquedaRequest)
    : RecuperarBusquedaResponde = withContext(Dispatchers.IO) {
        val response: Response<ArrayList<RecuperarBusquedaModel>> = apiClient.recuperarBusqueda(url,recuperarBusquedaRequest)
        if (response.code() == 200) {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                true,
                "POST",
                "pedidosEnSitioRequest.toString()",
                url,
                "get_config_cliente"
            )

            // The body list is handed to the wrapper as is. Its size is whatever the server
            // returned, including zero items on a 200.
            return@withContext RecuperarBusquedaResponde(
                response.body()!!,
                status
            )

        } else {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                false,
                "POST",
                "pedidosEnSitioRequest.toString(",
                url,
                "get_config_cliente"
            )
            // On any non-200 code the wrapper holds an empty list, so an empty result alone does
            // not show whether the call failed. The status flag does.
            return@withContext RecuperarBusquedaResponde(
                emptyList(),
                status
            )
        }
    }

    /**
     * Sends the token request and returns the token and message from the body. On failure it
     * returns an empty token string.
     */
    suspend fun setToken (url: String, codiSetTokenRequest: CodiSetTokenRequest)
            : CodiSetTokenResponse = withContext(Dispatchers.IO) {
        val response: Response<CodiSetTokenResponse> = apiClient.setToken(url,codiSetTokenRequest)
        if (response.code() == 200) {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                true,
                "POST",
                "pedidosEnSitioRequest.toString()",
                url,
                "get_config_cliente"
            )

            // Reads token and mensaje through !!, so an absent body on a 200 throws instead of
            // reaching the fallback.
            return@withContext CodiSetTokenResponse(
                response.body()!!.token,
                response.body()!!.mensaje,
                status
            )

        } else {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                false,
                "POST",
                "pedidosEnSitioRequest.toString(",
                url,
                "get_config_cliente"
            )
            // An empty token and a default MessageModel mark the failure case, and the status
            // carries the actual HTTP code and message.
            return@withContext CodiSetTokenResponse(
                "",
                MessageModel(),
                status
            )
        }
    }


    /**
     * Sends the context data request and returns msgStr and msgId from the reply, with the same
     * 200-only success test.
     */
    suspend fun setDatosContexto (url: String, datosContexRequest: DatosContexRequest)
            : DatosContexModelResponse = withContext(Dispatchers.IO) {
        val response: Response<DatosContexModelResponse> = apiClient.setDatosContexto(url,datosContexRequest)
        if (response.code() == 200) {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                true,
                "POST",
                "pedidosEnSitioRequest.toString()",
                url,
                "get_config_cliente"
            )

            return@withContext DatosContexModelResponse(
                response.body()!!.msgStr,
                response.body()!!.msgId,
                status
            )

        } else {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                false,
                "POST",
                "pedidosEnSitioRequest.toString(",
                url,
                "get_config_cliente"
            )
            // Only the status is set by name. msgStr and msgId take the defaults declared by
            // DatosContexModelResponse.
            return@withContext DatosContexModelResponse(apiStatus = status)
        }
    }

    /**
     * Sends the integer codigo with the url to the client and returns the body's estado and
     * mensaje on 200.
     */
    suspend fun setNotificacionMensajeLeida (url: String, codigo: Int)
    : SetNotificaiconLeidaResponse = withContext(Dispatchers.IO) {
        val response: Response<SetNotificaiconLeidaResponse> = apiClient.setNotificacionMensajeLeida(url,codigo)
        if (response.code() == 200) {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                true,
                "POST",
                "pedidosEnSitioRequest.toString()",
                url,
                "get_config_cliente"
            )

            return@withContext SetNotificaiconLeidaResponse(
                response.body()!!.estado,
                response.body()!!.mensaje,
                status
            )

        }else{
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                false,
                "POST",
                "pedidosEnSitioRequest.toString()",
                url,
                "get_config_cliente"
            )

            return@withContext SetNotificaiconLeidaResponse(
                "success",
                "Notificación marcada como leída",
                status
            )
        }
    }

    /**
     * The parameter named codigo is a full SeguimientoFuncionalidadesRequest object and is
     * forwarded to the client unchanged.
     */
    suspend fun setSeguimientoFuncionalidades (url: String, codigo: SeguimientoFuncionalidadesRequest )
    : SetSeguimientoFuncionalidadResponse = withContext(Dispatchers.IO) {
        val response: Response<SetSeguimientoFuncionalidadResponse> = apiClient.setSeguimientoFuncionalidades(url,codigo)
        if (response.code() == 200) {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                true,
                "POST",
                "pedidosEnSitioRequest.toString()",
                url,
                "get_config_cliente"
            )

            // On 200 the reply's msgId and msgStr are copied. msgId is numeric here, unlike the
            // string ids in other replies.
            return@withContext SetSeguimientoFuncionalidadResponse(
                response.body()!!.msgId,
                response.body()!!.msgStr,
                status
            )

        }else{
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                false,
                "POST",
                "pedidosEnSitioRequest.toString()",
                url,
                "get_config_cliente"
            )

            // A msgId of -1 plus a fixed error text is the failure marker. The HTTP code itself is
            // kept in the status.
            return@withContext SetSeguimientoFuncionalidadResponse(
                -1,
                "Error al cunsumir servicio",
                status
            )
        }
    }

    /**
     * Unlike the other methods this one goes through notificationfirebaseApiClient. It passes the
     * caller's authToken, the literal content type "application/json" and the notification model.
     */
    suspend fun sendNotificacion (authToken: String,
                                  notificacionesModel: NotificacionesModel
    ) : NotificacionesModelResponse = withContext(Dispatchers.IO) {
        val response: Response<NotificacionesModelResponse> = notificationfirebaseApiClient.sendNotificacion(authToken,"application/json",notificacionesModel)
        if (response.code() == 200) {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                true,
                "GET",
                "",
                "https://erp.example:9444/apimovil/api/Articulos/RecuperarArticuloClienteBusqueda/",
                "RecuperarArticuloClienteBusqueda"
            )

            // success and failure are copied from the body. With one target, for example, a reply
            // of 1 and 0 means it was accepted.
            return@withContext NotificacionesModelResponse(
                response.body()!!.success,
                response.body()!!.failure,
                status
            )

        }else{
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                false,
                "GET",
                "",
                "https://erp.example:9444/apimovil/api/Articulos/RecuperarArticuloClienteBusqueda/",
                "RecuperarArticuloClienteBusqueda"
            )
            // Both counts are 0 on any non-200 code, which a caller cannot tell apart from a 200
            // reply reporting zeros without checking the status flag.
            return@withContext NotificacionesModelResponse(
                0,
                0,
                status
            )
        }

    }

    /**
     * Fetches the permission menu for the url and wraps the returned list with its status. On
     * failure the list is an empty ArrayList, so menu-building code iterates zero times.
     */
    suspend fun menu(url: String): PermissionMenuResponse = withContext(Dispatchers.IO) {
        val response: Response<ArrayList<PermissionMenuModel>> = apiClient.menu(url)
        if (response.code() == 200) {
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                true,
                "GET",
                "",
                "https://erp.example:9444/apimovil/api/Articulos/RecuperarArticuloClienteBusqueda/",
                "RecuperarArticuloClienteBusqueda"
            )

            return@withContext PermissionMenuResponse(
                response.body()!!,
                status
            )

        }else{
            val status = ApiStatus(
                response.code(),
                response.message().toString(),
                false,
                "GET",
                "",
                "https://erp.example:9444/apimovil/api/Articulos/RecuperarArticuloClienteBusqueda/",
                "RecuperarArticuloClienteBusqueda"
            )
            return@withContext PermissionMenuResponse(
                arrayListOf(),
                status
            )
        }

    }


}
