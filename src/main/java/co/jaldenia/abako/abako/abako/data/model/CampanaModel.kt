/*
 * Gson-mapped record read from matching JSON keys; every field has a default, so absent keys leave
 * empty strings or zero, and urlImagen alone becomes null.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * fechaInicial and fechaFinal are kept as raw strings.
 */
data class CampanaModel (
    @SerializedName("idCampana")
    val idCampana: String = "",
    @SerializedName("numeroCampana")
    val numeroCampana: Int = 0,
    @SerializedName("descripcionCampana")
    val descripcionCampana: String = "",
    @SerializedName("observacion")
    val observacion: String = "",
    @SerializedName("accion")
    val accion: Int = 0,
    @SerializedName("urlImagen")
    val urlImagen: String? = null,
    @SerializedName("fechaInicial")
    val fechaInicial: String = "",
    @SerializedName("fechaFinal")
    val fechaFinal: String = ""
)
