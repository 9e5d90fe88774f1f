/*
 * Describes one history entry as Gson reads it from JSON, each property bound to the key named in
 * its annotation.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus

import com.google.gson.annotations.SerializedName

/**
 * id and numeroSolicitud are Double, so whole JSON numbers arrive as floating values; every text
 * field defaults to an empty string.
 */
data class GetHistorialResponse(
    @SerializedName("id")
    var id: Double = 0.0,
    @SerializedName("fecha")
    var fecha: String = "",
    @SerializedName("estado")
    var estado: String = "",
    @SerializedName("numeroSolicitud")
    var numeroSolicitud: Double = 0.0,
    @SerializedName("prioridad")
    var prioridad: String = "",
    @SerializedName("asunto")
    var asunto: String = "",
    @SerializedName("tipoSolicitud")
    var tipoSolicitud: String = "",
    @SerializedName("dependencia")
    var dependencia: String = "",
    @SerializedName("responsable")
    var responsable: String = "",



    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
