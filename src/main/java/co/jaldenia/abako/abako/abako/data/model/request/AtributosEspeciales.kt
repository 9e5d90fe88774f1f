/*
 * Pairs an atributo name with its valor, both required strings, as JSON.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class AtributosEspeciales(
    @SerializedName("atributo")
    val atributo: String,
    @SerializedName("valor")
    val valor: String
)
