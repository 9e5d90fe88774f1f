/*
 * Gson-read pair of id and tipo; toString returns only tipo, so anything printing it shows that
 * text.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

data class TipoDireccionSync(
        @SerializedName("IdTpDr")
        var idTpMl: Int,
        @SerializedName("Tipo")
        var tipo: String
) {
    override fun toString(): String {
        return tipo
    }
}
