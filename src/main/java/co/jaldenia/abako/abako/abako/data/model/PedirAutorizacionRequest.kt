/*
 * Carries an authorization request as JSON, with each property serialized under the key of the
 * same name.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an instance can be built empty and then filled in through its
 * mutable properties.
 */
data class PedirAutorizacionRequest(
    @SerializedName("tipo")
    var tipo: String = "",

    @SerializedName("idEmpresa")
    var idEmpresa: Int = 0,

    @SerializedName("razonSocial")
    var razonSocial: String = "",

    @SerializedName("referenciaValidacion")
    var referenciaValidacion: String = "",

    @SerializedName("idUsuario")
    var idUsuario: Int = 0,

    @SerializedName("nombreUsuario")
    var nombreUsuario: String = "",

    @SerializedName("valorEstado")
    var valorEstado: String = "",

    @SerializedName("total")
    var total: Int = 0,

    @SerializedName("observacion")
    var observacion: String = ""
)
