/*
 * Gson-mapped record read only through getters. Because every field has a default, a key missing
 * from the JSON leaves that field at 0 or an empty string.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class DllItemCredit(

    @SerializedName("idArt")
    private val idArt: Int = 0,

    @SerializedName("cant")
    private val cant: Int = 0,

    @SerializedName("prcs")
    private val prcs: String = ""
) {

    fun getIdArt(): Int {
        return idArt
    }

    fun getCant(): Int {
        return cant
    }

    fun getPrcs(): String {
        return prcs
    }
}
