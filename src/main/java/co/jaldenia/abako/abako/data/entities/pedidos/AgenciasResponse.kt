/*
 * Holds one agency's string id and description, both nullable.
 */
package co.jaldenia.abako.abako.data.entities.pedidos

import com.google.gson.annotations.SerializedName

data class AgenciasResponse (
    @SerializedName("id")
    var id : String? = "",
    @SerializedName("descripcion")
    var descripcion : String? = ""
)
