/*
 * Mutable Gson body whose dll list reuses OrdenCompraDetalle entities from the bodega entities
 * package.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalle

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a zero, empty-string or empty-list default, so fields can be set
 * after construction.
 */
data class CertificarOrdenCompraBodegaRequest(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("idemp")
    var idemp: Int = 0,
    @SerializedName("obs")
    var obs: String = "",
    @SerializedName("fc")
    var fc: String = "",
    @SerializedName("usr")
    var usr: Int = 0,
    @SerializedName("agn")
    var agn: String = "",
    @SerializedName("dll")
    var dll: List<OrdenCompraDetalle> = listOf()
)
