/*
 * POSTs to the fixed relative path send, which resolves against the Retrofit base URL instead of a
 * per-call url. Authorization and Content-Type are method arguments, so every caller must supply
 * both header values on each send, and the reply comes back as a Response to check.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.NotificacionesModel
import co.jaldenia.abako.abako.abako.data.model.NotificacionesModelResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface NotificationfirebaseApiClient {
    @POST("send")

    suspend fun sendNotificacion(
        @Header("Authorization") authToken: String,
        @Header("Content-Type") type: String,
        @Body notificacionesModel: NotificacionesModel
    ): Response<NotificacionesModelResponse>
}
