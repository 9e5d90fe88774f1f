package co.jaldenia.abako.abako.mvp.models.configApp

import com.google.gson.annotations.SerializedName

/**
 * Gson fills id, descripcion and pdr from the Id, Descripcion and Prd keys.
 */
data class Almacen(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Descripcion")
    val descripcion: String,
    @SerializedName("Prd")
    val pdr: String
)
