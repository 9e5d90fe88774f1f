/*
 * Sends an email: toRequest converts the EmailData into an EmailRequest, which FirebaseApiService
 * posts inside apiCall.
 */
package co.jaldenia.abako.apijitpack.data.repository

import co.jaldenia.abako.apijitpack.data.common.utils.apiCall
import co.jaldenia.abako.apijitpack.data.network.FirebaseApiService
import co.jaldenia.abako.apijitpack.domain.firebase.FirebaseRepository
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailData
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.toRequest
import javax.inject.Inject

class FirebaseRepositoryImp @Inject constructor(
    private val firebaseApiService: FirebaseApiService
) : FirebaseRepository {

    /**
     * The block body returns Unit, so the ResponseBody produced inside apiCall is dropped and
     * never reaches the caller.
     */
    override suspend fun sendEmail(emailData: EmailData) {
        apiCall { firebaseApiService.sendEmail(emailData.toRequest()) }
    }
}
