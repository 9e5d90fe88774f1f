/*
 * Holds one request record as Gson reads it from JSON, each property bound to the key in its
 * SerializedName annotation, with dates kept as raw strings.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * keys missing from the JSON then stay empty strings or zero.
 */
data class Solicitud(
    @SerializedName("identificacion") val identificacion: String = "",
    @SerializedName("razonSocial") val razonSocial: String = "",
    @SerializedName("contacto") val contacto: String = "",
    @SerializedName("contactar") val contactar: String = "",
    @SerializedName("estado") val estado: String = "",
    @SerializedName("numeroSolicitud") val numeroSolicitud: Int = 0,
    @SerializedName("prioridad") val prioridad: String = "",
    @SerializedName("asunto") val asunto: String = "",
    @SerializedName("detalle") val detalle: String = "",
    @SerializedName("fechaCreacion") val fechaCreacion: String = "",
    @SerializedName("tipoSolicitud") val tipoSolicitud: String = "",
    @SerializedName("dependencia") val dependencia: String = "",
    @SerializedName("responsable") val responsable: String = "",
    @SerializedName("usuarioCreacion") val usuarioCreacion: String = "",
    @SerializedName("fechaModificacion") val fechaModificacion: String = "",
    @SerializedName("usuarioModificacion") val usuarioModificacion: String = ""
)
