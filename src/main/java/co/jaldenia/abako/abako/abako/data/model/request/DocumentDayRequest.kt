/*
 * Pairs a date string with a person id, defaulting to empty and zero.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class DocumentDayRequest(
    @SerializedName("fecha")
    val fecha: String = "",
    @SerializedName("idPersona")
    val idPersona: Int = 0
)
