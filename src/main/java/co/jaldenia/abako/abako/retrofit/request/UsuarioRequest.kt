package co.jaldenia.abako.abako.retrofit.request

import com.google.gson.annotations.SerializedName

/**
 * Legacy LoginUsuario request.
 */
data class UsuarioRequest(
    @SerializedName("idAgencia")
    val idAgencia: String? = "",
    @SerializedName("usuario")
    val usuario: String = "",
    @SerializedName("password")
    val password: String = ""
)
