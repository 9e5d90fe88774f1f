/*
 * Gson model pairing an id with a descripcion, both nullable strings that default to empty.
 */
package co.jaldenia.abako.common.data.old

import com.google.gson.annotations.SerializedName

data class AgenciaResponse(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("descripcion")
    var descripcion: String? = ""
)
