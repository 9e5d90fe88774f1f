/*
 * Maps the Kotlin names business and password onto the JSON keys negocio and contrasena.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class BusinessRequest(
    @SerializedName("negocio")
    val business: String = "",
    @SerializedName("contrasena")
    val password: String = ""
)
