/*
 * Credit-note request: the return header with user, position and validation reference, and one
 * detail row per returned article.
 */
package co.jaldenia.abako.apijitpack.data.model.request.delivery

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SetCreditNoteRequest(
    @SerializedName("IdVenta") val idSales: Int,
    @SerializedName("IdPedido") val idOrder: Int,
    @SerializedName("IdMotivoDevolucion") val idReasonReturn: Int,
    @SerializedName("Observacion") val observation: String,
    @SerializedName("FechaCreacion") val creationDate: Date,
    @SerializedName("IdUsuario") val idUser: Int,
    @SerializedName("Longitud") val longitude: Double,
    @SerializedName("Latitud") val latitude: Double,
    @SerializedName("ReferenciaValidacion") val validationReference: String,
    @SerializedName("Dll") val details: List<SetCreditNoteDetailRequest>
)

data class SetCreditNoteDetailRequest(
    @SerializedName("IdArticulo") val idArticle: Int,
    @SerializedName("Cantidad") val quantity: Double = 0.0,
    @SerializedName("IdTipoDevolucion") val idTypeReturn: String = "0",
    @SerializedName("CantidadDevolver") val countArticleReturn: Double = quantity
)
