/*
 * Carries one named image, held as a string, for Gson serialization; ubicacion defaults to "ENC"
 * when it is not given.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class ImagenesRequest(

    @SerializedName("ubicacion")
    val ubicacion:String="ENC",

    @SerializedName("nombre")
    val nombre: String="",

    @SerializedName("imagen")
    val imagen:String=""
)
