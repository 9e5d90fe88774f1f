/*
 * Credit-note answer, the return id and the note number, in the mobile API's keys and in the
 * capitalized keys of CreditModelResponse.
 */
package co.jaldenia.abako.apijitpack.data.model.response.delivery

import com.google.gson.annotations.SerializedName

data class SetCreditNoteResponse(
    @SerializedName("idDevolucion") val idDevolution: Int,
    @SerializedName("nota") val note: Int
)

/**
 * The legacy answer of SetNotaCredito.
 */
data class CreditModelResponse(
    @SerializedName("IdDev") val idDev: Int,
    @SerializedName("Nota") val nota: Int
)
