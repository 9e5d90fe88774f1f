/*
 * Carries the details of one failed backend call so they can be placed in an email.
 */
package co.jaldenia.abako.apijitpack.utils.sendEmail.data

data class EmailBodyError(
    val url: String,
    val request: String,
    val response: String,
    val resultCode: Int,
    val timeResponse: Long,
) {
    override fun toString(): String {
        // A fixed heading comes first, then each field on its own labeled line; timeResponse
        // prints as a bare number without units.
        return "Error backend\n\n" +
                "URL SERVICIO: $url" +
                "\nREQUEST: $request" +
                "\nRESPONSE: $response" +
                "\nResultCode: $resultCode" +
                "\nTiempo de respuesta: $timeResponse"
    }
}
