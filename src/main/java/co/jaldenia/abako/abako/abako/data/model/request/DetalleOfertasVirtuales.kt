/*
 * Holds Gson-mapped offer details in mutable vars, so callers can fill or change them after
 * construction.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * idArticulo alone is nullable, though its default is 0 rather than null.
 */
data class DetalleOfertasVirtuales(
    @SerializedName("oferta")
    var oferta: String = "",

    @SerializedName("otorga")
    var otorga: String = "",

    @SerializedName("ofertasGanadas")
    var ofertasGanadas: Int = 0,

    @SerializedName("cantidadOtorgada")
    var cantidadOtorgada: Double = 0.0,

    @SerializedName("idArticulo")
    var idArticulo: Int? = 0,

    @SerializedName("valorOtorgaArticulo")
    var valorOtorgaArticulo: Double = 0.0
)
