/*
 * Defines the recount payload whose Kotlin names Gson maps to Spanish JSON keys. Every field has a
 * default, so it can be built with no arguments.
 */
package co.jaldenia.abako.abako.mvp.models.request

import co.jaldenia.abako.abako.mvp.models.entities.DetalleContado

import com.google.gson.annotations.SerializedName

data class InventoryReCountRequest (
    @SerializedName("Proceso")
    var process : String = "GET",
    @SerializedName("Id")
    var reCountId : Int = 0,
    @SerializedName("IdPersona")
    var personId : Int = 0,
    @SerializedName("Reconteo")
    var reCount : Int = 0,
    @SerializedName("DetalleReconteo")
    var reCountDetail : MutableList<DetalleContado>? = mutableListOf()
)
