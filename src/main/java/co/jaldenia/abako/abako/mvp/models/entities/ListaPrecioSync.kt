/*
 * Maps a price list's id and name from JSON.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep 0 and an empty name.
 */
data class ListaPrecioSync (
    @SerializedName("IdLP")
    var idLp: Int = 0,
    @SerializedName("LP")
    var lp: String = ""
)
