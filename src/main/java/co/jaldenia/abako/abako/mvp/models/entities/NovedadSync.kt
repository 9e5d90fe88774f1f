/*
 * Maps a JSON news entry onto mutable fields.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

class NovedadSync {
    /**
     * The id is a Double, so whole-number ids arrive as values like 3.0.
     */
    @SerializedName("IdNv") var idNv: Double = 0.0
    @SerializedName("Nv") var nv: String? = ""
    @SerializedName("Tp") var tp: Int? = 0
    @SerializedName("Ac") var ac: String? = ""
}
