/*
 * Gson maps each field to the JSON key in its annotation, so the property UM reads and writes the
 * key um.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and a key missing from
 * the JSON keeps its default.
 */
data class ChangeModel(
        @SerializedName("idArt") var idArt: Int = 0,
        @SerializedName("cant") var cant: Int = 0,
        @SerializedName("um") var UM: String? = null,
        @SerializedName("idMtv") var idMtv: Int? = 0)
