/*
 * Gson-mapped key/value pair; missing JSON keys fall back to empty strings.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class CambiosModel (
    @SerializedName("clave")
    val clave: String = "",
    @SerializedName("valor")
    val valor: String = ""
)
