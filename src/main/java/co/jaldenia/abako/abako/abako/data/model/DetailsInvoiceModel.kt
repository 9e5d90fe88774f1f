/*
 * Gson-mapped record whose properties are all public vars with defaults, so it can be built
 * without arguments and filled field by field.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class DetailsInvoiceModel(
    @SerializedName("idArticulo")
    var idArticulo: Double = 0.0,
    @SerializedName("cantidad")

    var cantidad: Int = 0,
    @SerializedName("siglaUnidadMetrica")
    var siglaUnidadMetrica: String = "",
    @SerializedName("descuento")
    var descuento: Double = 0.0,
    @SerializedName("precio")
    var precio: Double = 0.0
)
