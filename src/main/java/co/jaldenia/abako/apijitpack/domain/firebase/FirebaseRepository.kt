/*
 * Declares one suspend operation, which sends the mail described by an EmailData.
 */
package co.jaldenia.abako.apijitpack.domain.firebase

import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailData

interface FirebaseRepository {
    suspend fun sendEmail(emailData: EmailData)
}
