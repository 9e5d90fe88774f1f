/*
 * The same four cancellation fields under two key spellings: lower camel case, and capitalized in
 * the Old form.
 */
package co.jaldenia.abako.apijitpack.data.model.request.general

import com.google.gson.annotations.SerializedName

data class CancelDocumentRequest(
    @SerializedName("idUsuario") val idUser: Int,
    @SerializedName("documento") val document: Int,
    @SerializedName("referenciaValidacion") val validationReference: String,
    @SerializedName("movimiento") val movement: Int
)

/**
 * Field order differs from CancelDocumentRequest, but in JSON only the keys matter.
 */
data class CancelDocumentRequestOld(
    @SerializedName("Movimiento") val movement: Int,
    @SerializedName("IdUsuario") val idUser: Int,
    @SerializedName("Documento") val document: Int,
    @SerializedName("ReferenciaValidacion") val validationReference: String
)
