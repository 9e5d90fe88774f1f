package co.jaldenia.abako.apijitpack.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A photo to upload, under the same keys as the main app's ImagenesRequest.
 */
data class ImagenesRequest(
    @SerializedName("nombre") val nombreFoto: String,
    @SerializedName("imagen") val base64Foto: String,
    @SerializedName("ubicacion") val ubicacion: String = "ENC"
)
