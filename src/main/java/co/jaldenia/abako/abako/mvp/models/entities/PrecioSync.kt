/*
 * Holds one price row that Gson reads from the JSON keys in each @SerializedName; every parameter
 * has a default, so Kotlin adds a no-argument constructor and absent keys keep 0, 0.0 or empty.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

data class PrecioSync(
        @SerializedName("IdArt")
        val idArt: Int = 0,
        @SerializedName("UM")
        val um: String = "",
        @SerializedName("IdLp")
        val idLp: Int = 0,
        @SerializedName("PV")
        val pv: Double = 0.0,
        @SerializedName("Conv")
        val conv: Double = 0.0,
        @SerializedName("PS")
        val ps: Double = 0.0
)
