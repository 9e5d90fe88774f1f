/*
 * Gson reads one solution entry into this class, and since every parameter has a default, absent
 * keys leave zero or empty text.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import com.google.gson.annotations.SerializedName

data class Solucion(
    @SerializedName("idSolucion") val idSolucion: Int = 0,
    @SerializedName("solucion") val solucion: String = "",
    @SerializedName("fecha") val fecha: String = "",
    @SerializedName("usuarioSolucion") val usuarioSolucion: String = ""
)
