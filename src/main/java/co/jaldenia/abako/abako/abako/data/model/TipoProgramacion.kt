/*
 * Gson reads an integer idTipo and its descripcion text; neither argument has a default.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class TipoProgramacion(
    @SerializedName("idTipo") val idTipo: Int,
    @SerializedName("descripcion") val descripcion: String
)
