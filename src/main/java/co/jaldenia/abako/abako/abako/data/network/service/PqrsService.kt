/*
 * Runs each PqrsApiClient call on Dispatchers.IO and turns the HTTP response into a result object
 * that carries an ApiStatus. Every method has the same shape: a 200 code copies the body's fields
 * into a new result marked isApiSuccess = true, and any other code builds the same result type
 * with empty lists, default objects and zero ids marked false. Callers therefore check ApiStatus
 * for non-200 outcomes, while exceptions from the client call still propagate to them.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.request.GetDetalleSolicitudReques
import co.jaldenia.abako.abako.abako.data.model.respose.GetDetalleSolicitudResponse
import co.jaldenia.abako.abako.abako.data.model.respose.GetHistorialLista
import co.jaldenia.abako.abako.abako.data.model.respose.GetMaestrosResponse
import co.jaldenia.abako.abako.abako.data.model.respose.MensajeDetallePqr
import co.jaldenia.abako.abako.abako.data.model.respose.MensajePqr
import co.jaldenia.abako.abako.abako.data.model.respose.PrqDetalleResponse
import co.jaldenia.abako.abako.abako.data.model.respose.Solicitud
import co.jaldenia.abako.abako.abako.data.network.apiclient.PqrsApiClient

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state besides the injected client, so its methods need no particular call order.
 */
class PqrsService  @Inject constructor(private val service: PqrsApiClient) {

    /**
     * The response body is itself the history list and is passed straight through; on failure the
     * list is empty, so only isApiSuccess tells an empty history apart from a failed call.
     */
    suspend fun getPqrsHistoric(url: String):  GetHistorialLista{
        return withContext(Dispatchers.IO) {
            val response = service.getHistorial(url)

            // Only exactly 200 counts as success, so for example a 201 or 204 goes to the failure
            // branch.
            if (response.code() == 200) {
                // The !! throws a NullPointerException out of withContext if a 200 response
                // arrives without a body.
                GetHistorialLista(response.body()!!,ApiStatus(codigo = response.code(), mensaje  = response.message().toString(),isApiSuccess = true,ambiente = "POST" ,
                    urlApi=url ,
                    urlBase =url  ,urlName = "get_config_cliente"))
            } else {
                GetHistorialLista(emptyList(),ApiStatus(codigo = response.code(), mensaje  = response.message().toString(),isApiSuccess = false,ambiente = "POST" ,
                    urlApi=url  ,
                    urlBase =url ,urlName = "get_config_cliente" ))
            }
        }
    }
    /**
     * Sends the request object to url; urlApi stores the request's toString() instead of the url,
     * so the status records what was sent.
     */
    suspend fun getPqrsDetalleSolicitud(url: String, getDetalleSolicitudReques: GetDetalleSolicitudReques): GetDetalleSolicitudResponse {
        return withContext(Dispatchers.IO) {
            val response = service.getDetalleSolicitud(url,getDetalleSolicitudReques)

            if (response.code() == 200) {
                GetDetalleSolicitudResponse(response.body()!!.mensaje,response.body()!!.id,response.body()!!.pqr,response.body()!!.soluciones, ApiStatus(codigo = response.code(),
                    mensaje = response.message().toString(),isApiSuccess = true,ambiente = "POST",urlApi = getDetalleSolicitudReques.toString()  ,
                    urlBase =url ,urlName = "get_config_cliente"  ))
            } else {
                // Failure placeholders are a default MensajePqr, 0 for both id and pqr, and no
                // soluciones.
                GetDetalleSolicitudResponse(MensajePqr(), 0,0, emptyList(), ApiStatus(codigo = response.code(),
                    mensaje = response.message().toString(),isApiSuccess = false,ambiente = "POST" ,
                    urlApi = getDetalleSolicitudReques.toString()   ,
                    urlBase =url ,urlName = "get_config_cliente"  ))
            }
        }
    }
    /**
     * Takes the same request type as getPqrsDetalleSolicitud but calls a different client method
     * and also copies the body's solicitud into the result.
     */
    suspend fun getDetallePqr(url: String, getDetalleSolicitudReques: GetDetalleSolicitudReques): PrqDetalleResponse {
        return withContext(Dispatchers.IO) {
            val response = service.getDetallePqr(url,getDetalleSolicitudReques)

            if (response.code() == 200) {
                PrqDetalleResponse(response.body()!!.mensaje,response.body()!!.id,response.body()!!.pqr,response.body()!!.solicitud,response.body()!!.soluciones, ApiStatus(codigo = response.code(),
                    mensaje = response.message().toString(),isApiSuccess = true,ambiente = "POST",urlApi = getDetalleSolicitudReques.toString()  ,
                    urlBase =url ,urlName = "get_config_cliente"  ))
            } else {
                // Failure placeholders are a default MensajeDetallePqr, 0 for id and pqr, a
                // default Solicitud and no soluciones.
                PrqDetalleResponse(MensajeDetallePqr(), 0,0, Solicitud(), emptyList(), ApiStatus(codigo = response.code(),
                    mensaje = response.message().toString(),isApiSuccess = false,ambiente = "POST" ,
                    urlApi = getDetalleSolicitudReques.toString()   ,
                    urlBase =url ,urlName = "get_config_cliente"  ))
            }
        }
    }
    /**
     * Fetches three catalog lists in one call, tipoSolicitud, prioridad and dependencia, and keeps
     * them in that order in the result.
     */
    suspend fun getMaestros(url: String):  GetMaestrosResponse{
        return withContext(Dispatchers.IO) {
            val response = service.getMaestros(url)

            if (response.code() == 200) {
                GetMaestrosResponse(response.body()!!.tipoSolicitud,response.body()!!.prioridad,response.body()!!.dependencia, ApiStatus(codigo = response.code(),
                    mensaje = response.message().toString(),isApiSuccess = true,ambiente = "POST",urlApi = url  ,
                    urlBase =url  ,urlName = "get_config_cliente"  ))
            } else {
                // Each of the three lists is empty on failure, so every catalog is blank together
                // rather than partly filled.
                GetMaestrosResponse(emptyList(), emptyList(),emptyList(), ApiStatus(codigo = response.code(),
                    mensaje = response.message().toString(),isApiSuccess = false,ambiente = "POST" ,
                    urlApi=url  ,
                    urlBase =url ,urlName = "get_config_cliente" ))
            }
        }
    }
}
