/*
 * Holds one string pair read by Gson from the JSON fields clave and valor.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import com.google.gson.annotations.SerializedName

data class ClaveValorModel(
    @SerializedName("clave")
    var clave:String ="",
    @SerializedName("valor")
    var valor:String=""
)
