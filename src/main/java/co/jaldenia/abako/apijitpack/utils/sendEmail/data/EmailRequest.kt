package co.jaldenia.abako.apijitpack.utils.sendEmail.data

import android.util.Base64

/**
 * What the mail function receives: the text of the body and each file in Base64.
 */
data class EmailRequest(
    val subject: String,
    val body: String,
    val type: String,
    val attachments: List<EmailAttachment>
)

data class EmailAttachment(val name: String, val content: String)

fun EmailData.toRequest() = EmailRequest(
    subject = subject,
    body = (body ?: bodyError)?.toString().orEmpty(),
    type = type.name,
    attachments = filePath.map {
        EmailAttachment(it.name, Base64.encodeToString(it.file.readBytes(), Base64.NO_WRAP))
    }
)
