/*
 * One scheduled entry from JSON: an id, a date string "fecha", an integer document, and a service
 * count that defaults to 0.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ProgrammingModel (
    @SerializedName("id")
    val id: Int,
    @SerializedName("fecha")
    val fecha: String,
    @SerializedName("documento")
    val documento: Int,
    @SerializedName("servicios")
    val servicios: Int = 0
)
