/*
 * Defines a Gson-serializable request whose properties map to JSON keys of the same name. Each
 * field defaults to zero or an empty string, so an instance can be built with no arguments.
 */
package co.jaldenia.abako.abako.data.mvp.novedad

import com.google.gson.annotations.SerializedName

/**
 * Declared open, so subclasses can inherit these serialized fields.
 */
open class NovedadRequest(
        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("idNovedadRutero")
        var idNovedadRutero: Int = 0,

        @SerializedName("idAsesor")
        var idAsesor: Int = 0,

        @SerializedName("idEmpresa")
        var idEmpresa: Double = 0.0,

        @SerializedName("idNovedad")
        var idNovedad: Int = 0,

        @SerializedName("fecha")
        var fecha: String = "",

        @SerializedName("longitud")
        var longitud: Double = 0.0,

        @SerializedName("latitud")
        var latitud: Double = 0.0,

        @SerializedName("estado")
        var estado: Int = 0
)
