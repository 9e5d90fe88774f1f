/*
 * Gson-mapped record with two integer ids and the string vr, read only through getters. Missing
 * JSON keys leave a field at 0 or an empty string.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ErasedModel (
    @SerializedName("id")
    private val id: Int = 0,
    @SerializedName("idArt")
    private val idArt: Int = 0,
    @SerializedName("vr")
    private val vr: String = ""
) {
    fun getId(): Int {
        return id
    }

    fun getIdArt(): Int {
        return idArt
    }

    fun getVr(): String {
        return vr
    }
}
