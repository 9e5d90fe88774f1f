/*
 * Sends a blocking OkHttp POST to the Google Instance ID endpoint that relates a device token to a
 * topic. Neither the success flag nor any exception reaches the caller.
 */
package co.jaldenia.abako.abako.mvvm.login

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

// Subscribes the device token to the topic of the business and person.
suspend fun LoginVM.addTopicSuspend(negocio: String, idPersona: String, token: String) {
    val okHttpClient = OkHttpClient()
    // Parts are joined with no separator, e.g. negocio "12" and idPersona "7" give
    // "negocio_12idPersona_7".
    val topic = "negocio_" + negocio + "idPersona_" + idPersona
    // The body is empty because the token and topic travel in the URL path.
    val formBody = RequestBody.create(null, ByteArray(0))
    val requestBody = Request.Builder()
        .url("https://iid.googleapis.com/iid/v1/$token/rel/topics/$topic")
        .header("Content-Type", "application/json")
        .header(
            "Authorization",
            "key=YOUR_FCM_SERVER_KEY"
        )
        .post(formBody)
        .build()
    try {
        // execute() runs synchronously on the coroutine's current thread.
        okHttpClient.newCall(requestBody).execute().isSuccessful
    } catch (e: Throwable) {
        e.message
    }
}
