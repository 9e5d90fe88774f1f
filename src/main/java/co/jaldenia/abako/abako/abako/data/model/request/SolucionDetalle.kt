/*
 * A mutable Gson model of one solution entry with an id, text, date and user, each defaulting to 0
 * or empty.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class SolucionDetalle(
    @SerializedName("idSolucion")
    var idSolucion: Int=0,
    @SerializedName("solucion")
    var solucion: String="",
    @SerializedName("fecha")
    var fecha: String="",
    @SerializedName("usuarioSolucion")
    var usuarioSolucion: String=""
)
