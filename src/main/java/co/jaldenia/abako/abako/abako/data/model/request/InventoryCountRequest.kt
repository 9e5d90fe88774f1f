/*
 * Gson request body: a process name under proceso and the person id under idPersona.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class InventoryCountRequest(
    @SerializedName("proceso")
    val proceso: String = "",
    @SerializedName("idPersona")
    val idPersona: Int = 0
)
