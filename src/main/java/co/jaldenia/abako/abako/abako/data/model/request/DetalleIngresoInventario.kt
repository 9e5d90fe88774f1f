/*
 * Pairs an article id with a quantity; both are required, with no defaults.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class DetalleIngresoInventario (
    @SerializedName("idArticulos")
    val idArticulos : Int,
    @SerializedName("cantidad")
    val cantidad : Int,
)
