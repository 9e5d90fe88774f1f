/*
 * Bundles one email's subject, optional body or error body, attachments and type; attachments
 * default to an empty list.
 */
package co.jaldenia.abako.apijitpack.utils.sendEmail.data

private const val EMPTY = ""

data class EmailData constructor(
    val subject: String,
    val body: EmailBody? = null,
    val bodyError: EmailBodyError? = null,
    val filePath: List<EmailPath> = emptyList(),
    val type: EmailType
)
