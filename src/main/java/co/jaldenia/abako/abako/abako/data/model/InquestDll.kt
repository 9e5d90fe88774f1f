/*
 * One labelled answer entry with a sort position; only respuesta is a var, so an answer can be
 * filled in after the entry is created.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class InquestDll(
    @SerializedName("etiqueta")
    val etiqueta: String = "",
    @SerializedName("respuesta")
    var respuesta: String = "",
    @SerializedName("orden")
    val orden: Int = 0
)
