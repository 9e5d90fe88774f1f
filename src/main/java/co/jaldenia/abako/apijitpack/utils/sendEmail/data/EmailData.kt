package co.jaldenia.abako.apijitpack.utils.sendEmail.data

private const val EMPTY = ""

/**
 * Both body and bodyError may be null; nothing here requires either.
 */
data class EmailData constructor(
    val title: String,
    val body: EmailBody? = null,
    val bodyError: EmailBodyError? = null,
    val paths: List<EmailPath> = emptyList(),
    val type: EmailType
)
