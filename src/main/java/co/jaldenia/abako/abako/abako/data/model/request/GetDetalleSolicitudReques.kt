/*
 * Holds a request's detail for Gson, with each property mapped to the JSON key in its
 * @SerializedName, so renaming a property leaves the JSON keys unchanged.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * All properties are vars with defaults, so an instance can be built empty and filled in later;
 * idTipoSolicitud, prioridad, idDependencia and idResponsable default to 1, and the other ints
 * default to 0.
 */
data class GetDetalleSolicitudReques(

    @SerializedName("proceso")
    var proceso: String = "",

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("idPersona")
    var idPersona: Int = 0,

    @SerializedName("idEmpresa")
    var idEmpresa: Int = 0,

    @SerializedName("contacto")
    var contacto: String = "",

    @SerializedName("contactar")
    var contactar: String = "",

    @SerializedName("idTipoSolicitud")
    var idTipoSolicitud: Int = 1,

    @SerializedName("prioridad")
    var prioridad: Int = 1,

    @SerializedName("asunto")
    var asunto: String = "",

    @SerializedName("solicitud")
    var solicitud: String = "",

    @SerializedName("idDependencia")
    var idDependencia: Int = 1,

    @SerializedName("idResponsable")
    var idResponsable: Int = 1,

    @SerializedName("soluciones")
    var soluciones: List<SolucionDetalle> = listOf()
)
