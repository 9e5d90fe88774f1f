package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * Outcome of a call to the new API. Services build it from the HTTP reply (code, message, where it
 * went); callers read code, error and success.
 */
data class ApiStatus(
    @SerializedName("code") val codigo: Int = 0,
    @SerializedName("error") val mensaje: String = "",
    @SerializedName("success") val isApiSuccess: Boolean = false,
    val ambiente: String = "",
    val urlApi: String = "",
    val urlBase: String = "",
    val urlName: String = ""
) {
    val code: Int get() = codigo
    val error: String get() = mensaje
    val success: Boolean get() = isApiSuccess
}
