/*
 * Older annulment request with capitalized Gson field names, sending the movement as a string
 * instead of an int.
 */
package co.jaldenia.abako.abako.mvp.models.request

import co.jaldenia.abako.abako.App
import com.google.gson.annotations.SerializedName

/**
 * Each construction without idUsuario queries the local database for the employee id.
 */
data class AnularDocumentoRequestOld(
    @SerializedName("Documento")
    private val documento : Int,

    @SerializedName("ReferenciaValidacion")
    private val referenciaValidacion: String,

    @SerializedName("Movimiento")
    private val movimiento: String = "67",

    @SerializedName("IdUsuario")
    private val idUsuario: Int = App.myDbHelper.recuperarInfoEmpleado().idEmpleado
)
