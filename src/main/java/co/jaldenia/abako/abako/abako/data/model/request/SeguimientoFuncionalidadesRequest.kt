/*
 * A mutable JSON body with four keyed fields, each defaulted to 0 or empty so it can be built
 * empty and filled later.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The JvmName targets rename the JVM accessors, so Java calls setProcess while the JSON key stays
 * "proceso".
 */
data class SeguimientoFuncionalidadesRequest(
    @SerializedName("idPersona")
    @set:JvmName("setIdPersona")
    var idPersona: Int=0,
    @SerializedName("idObjectivo")
    @set:JvmName("setIdObjectivo")
    var idObjectivo: Int=0,
    @SerializedName("proceso")
    @set:JvmName("setProcess")
    var process: String="",
    @SerializedName("fechaInicio")
    @set:JvmName("setFechaInicio")
    @get:JvmName("getFechaInicio")
    var fechaInicio:String=""
)
