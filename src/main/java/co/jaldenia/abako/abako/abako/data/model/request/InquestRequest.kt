package co.jaldenia.abako.abako.abako.data.model.request

import co.jaldenia.abako.abako.abako.data.model.InquestDll

import com.google.gson.annotations.SerializedName

/**
 * Peticion de Encuestas/GetSetEncuesta: op "GET" consulta las encuestas de la persona por tipo,
 * "NEW" registra las respuestas (detalle) de una encuesta para el cliente idEmp.
 */
data class InquestRequest(

    @SerializedName("op")
    val op: String = "",

    @SerializedName("idPersona")
    val idPersona: Int = 0,

    @SerializedName("idEmp")
    val idEmp: Int = 0,

    @SerializedName("tipo")
    val tipo: String? = null,

    @SerializedName("fecha")
    val fecha: String = "",

    @SerializedName("lon")
    val lon: Double = 0.0,

    @SerializedName("lat")
    val lat: Double = 0.0,

    @SerializedName("idEncuesta")
    val idEncuesta: Int = 0,

    @SerializedName("detalle")
    val detalle: List<InquestDll> = emptyList()
)
