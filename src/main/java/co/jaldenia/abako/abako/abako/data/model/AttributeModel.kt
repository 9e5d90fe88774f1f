package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * Article attribute as the API lists it: attribute id, article id and value.
 */
data class AttributeModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("idArt") val idArt: Int = 0,
    @SerializedName("vr") val vr: String = ""
)
