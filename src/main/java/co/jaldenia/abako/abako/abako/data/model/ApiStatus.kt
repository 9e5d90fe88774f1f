package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * Outcome of a call to the new API. Services build it from the HTTP reply (code, message, where it
 * went); callers read and set code, error and success.
 */
data class ApiStatus(
    @SerializedName("code") var codigo: Int = 0,
    @SerializedName("error") var mensaje: String = "",
    @SerializedName("success") var isApiSuccess: Boolean = false,
    val ambiente: String = "",
    val urlApi: String = "",
    val urlBase: String = "",
    val urlName: String = ""
) {
    var code: Int get() = codigo
        set(v) { codigo = v }
    var error: String get() = mensaje
        set(v) { mensaje = v }
    var success: Boolean get() = isApiSuccess
        set(v) { isApiSuccess = v }
}
