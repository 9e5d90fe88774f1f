package co.jaldenia.abako.apijitpack.data.model.response.report

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class DocumentReportResponse(
    @SerializedName("header") val header: List<Resultado> = emptyList(),
    @SerializedName("detail") val detail: JsonElement? = null
)

data class DocumentReportResponseOld(
    @SerializedName("Header") val header: List<Resultado> = emptyList(),
    @SerializedName("Detail") val detail: JsonElement? = null
)

/**
 * Credit quota of a client: granted, pending and payment form ("CD" = cash).
 */
data class Resultado(
    @SerializedName("cupo") val cupo: String = "0",
    @SerializedName("pendiente") val pendiente: String = "0",
    @SerializedName("formaPago") val formaPago: String = ""
)
