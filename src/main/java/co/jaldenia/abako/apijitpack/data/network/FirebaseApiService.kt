/*
 * Declares a single POST to send_email on the RETROFIT_URL_FIREBASE_DEFAULT Retrofit, returning
 * the raw body without parsing it.
 */
package co.jaldenia.abako.apijitpack.data.network

import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface FirebaseApiService {

    @POST("send_email")
    suspend fun sendEmail(@Body request: EmailRequest): ResponseBody
}
