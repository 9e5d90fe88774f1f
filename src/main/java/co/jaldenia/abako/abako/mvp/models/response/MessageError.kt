package co.jaldenia.abako.abako.mvp.models.response

/**
 * Pairs a numeric id with its mensaje text; both are required.
 */
data class MessageError(
        val id: Int,
        val mensaje: String
)
