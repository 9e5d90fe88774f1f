/*
 * Runs three calls on the injected API client on the IO dispatcher and turns each reply into a
 * response model. A status of 200 copies fields from the reply body into a new model. Any other
 * status returns the same model filled with zeros, empty strings or empty lists. The survey and
 * image calls also attach an ApiStatus with the status code, message, request text and URL, plus a
 * flag that is true on success and false otherwise. The notifications call returns only a list.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.MessageModel
import co.jaldenia.abako.abako.abako.data.model.request.ImagenesRequest
import co.jaldenia.abako.abako.abako.data.model.request.InquestRequest
import co.jaldenia.abako.abako.abako.data.model.respose.CargarImagenesModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InquestCompany
import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelDell
import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.InquestApiClient
import co.jaldenia.abako.abako.abako.domain.model.InquestModel
import co.jaldenia.abako.common.data.old.ListNotificacionResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InquestService @Inject constructor(private val apiClient: InquestApiClient) {

    /**
     * Posts the survey request to the given URL. Only status 200 counts as success, so other 2xx
     * codes such as 201 take the empty-result branch.
     */
    suspend fun inquest(url: String, inquestRequest: InquestRequest): InquestModelResponse {
        return withContext(Dispatchers.IO) {
            val response = apiClient.inquest(url, inquestRequest)
            if (response.code() == 200) {

                InquestModelResponse(
                    id = response.body()!!.id,
                    messagesModel = response.body()!!.messagesModel,
                    empresas = response.body()!!.empresas,
                    detalle = response.body()!!.detalle,
                    encuestas = response.body()!!.encuestas,
                    apiStatus = ApiStatus(response.code(), response.message().toString(), true, "POST",
                        inquestRequest.toString(), url, "GetSetEncuesta")


                )
            } else {
                // On failure the id is 0 and every list is empty. The false flag in ApiStatus is
                // what separates this from a successful reply that happens to hold no data.
                InquestModelResponse(
                    0,
                    MessageModel(),
                    emptyList<InquestModel>(),
                    emptyList<InquestCompany>(),
                    emptyList<InquestModelDell>(),
                    ApiStatus(response.code(), response.message().toString(), false, "POST",
                        inquestRequest.toString(), url, "InventarioConteo")
                )
            }
        }
    }

    /**
     * Posts the image request. On status 200 it returns the public URL, private URL and message
     * from the reply body.
     */
    suspend fun cargarImagen(url:String,imagenesRequest: ImagenesRequest):CargarImagenesModelResponse{
        return  withContext(Dispatchers.IO){
            val response = apiClient.cargarImagen(url, imagenesRequest)
            if (response.code() == 200){
                CargarImagenesModelResponse(
                    urlPublica = response.body()!!.urlPublica,
                    urlPrivada = response.body()!!.urlPrivada,
                    mensaje = response.body()!!.mensaje,
                    apiStatus = ApiStatus(response.code(), response.message().toString(), true, "POST",
                        imagenesRequest.toString(), url, "GetSetEncuesta")
                )
            }else{
                // Any non-200 status gives empty strings for both URLs, a default MessageModel and
                // an ApiStatus whose flag is false.
                CargarImagenesModelResponse(
                    "",
                    "",
                    MessageModel(),
                    ApiStatus(response.code(), response.message().toString(), false, "POST",
                        imagenesRequest.toString(), url, "InventarioConteo")
                )
            }
        }
    }
    /**
     * Fetches notifications from the URL with no request body. Unlike the other two calls, it
     * builds no ApiStatus.
     */
    suspend fun getNotificaciones(url: String): ListNotificacionResponse{
        return withContext(Dispatchers.IO){
            val response = apiClient.getNotificaciones(url)
            if (response.code() == 200){
                ListNotificacionResponse(
                    notificaciones = response.body()!!.notificaciones
                )
            }else {
                // A non-200 status returns an empty list. Callers cannot tell this apart from a
                // successful reply with no notifications.
                ListNotificacionResponse(
                    notificaciones = emptyList()
                )
            }
        }
    }
}
