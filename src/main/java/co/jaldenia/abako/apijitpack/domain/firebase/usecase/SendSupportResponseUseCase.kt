package co.jaldenia.abako.apijitpack.domain.firebase.usecase

import co.jaldenia.abako.apijitpack.domain.firebase.FirebaseRepository
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailBodyError
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailData
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailType
import javax.inject.Inject

/**
 * Mails the support team the request and answer of a backend call that failed.
 */
class SendSupportResponseUseCase @Inject constructor(
    private val firebaseRepository: FirebaseRepository
) {
    suspend operator fun invoke(bodyError: EmailBodyError) = firebaseRepository.sendEmail(
        EmailData(subject = "Error backend ABAKO ERP", bodyError = bodyError, type = EmailType.AUTOMATIC)
    )
}
