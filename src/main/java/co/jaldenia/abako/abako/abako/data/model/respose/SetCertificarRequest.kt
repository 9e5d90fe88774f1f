/*
 * Maps id, idPna and tDoc to JSON keys of the same names.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import com.google.gson.annotations.SerializedName

/**
 * The defaults let callers set only the fields they need.
 */
data class SetCertificarRequest(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("idPna") val idPna: Int = 0,
    @SerializedName("tDoc") val tDoc: String = ""
)
