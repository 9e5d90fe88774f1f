/*
 * Holds one order line as JSON: a provider article id, an article id and a quantity.
 */
package co.jaldenia.abako.abako.data.entities.bodega

import com.google.gson.annotations.SerializedName

/**
 * All three values are Double, so ids default to zero.
 */
data class OrdenCompraDetalle (

        @SerializedName("idArtProv")
        var idArtProv: Double = 0.0,

        @SerializedName("idArt")
        var idArt: Double = 0.0,

        @SerializedName("cant")
        var cant: Double = 0.0
)
