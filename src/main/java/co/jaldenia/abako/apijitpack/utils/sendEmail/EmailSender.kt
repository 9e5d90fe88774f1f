/*
 * Builds a Retrofit client for FirebaseApiService at URL_FIREBASE_DEFAULT with a Gson converter,
 * then passes the mail to a new FirebaseRepositoryImp.
 */
package co.jaldenia.abako.apijitpack.utils.sendEmail

import co.jaldenia.abako.apijitpack.data.network.FirebaseApiService
import co.jaldenia.abako.apijitpack.data.repository.FirebaseRepositoryImp
import co.jaldenia.abako.apijitpack.di.URL_FIREBASE_DEFAULT
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sends a mail through the mail function of the backend; a failure is thrown to the caller.
 */
class EmailSender @Inject constructor() {

    /**
     * withContext(Dispatchers.IO) moves the client setup and the network call off the caller's
     * dispatcher.
     */
    suspend fun sendEmail(emailData: EmailData) = withContext(Dispatchers.IO) {
        // A new Retrofit instance is built on every send, and none is kept between calls.
        val service = Retrofit.Builder()
            .baseUrl(URL_FIREBASE_DEFAULT)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FirebaseApiService::class.java)
        FirebaseRepositoryImp(service).sendEmail(emailData)
    }
}
