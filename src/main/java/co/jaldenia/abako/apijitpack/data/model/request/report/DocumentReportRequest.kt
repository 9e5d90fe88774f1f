package co.jaldenia.abako.apijitpack.data.model.request.report

import com.google.gson.annotations.SerializedName

/**
 * A report of one client, under the keys of the main app's InformeRequest (report, client, person).
 */
data class DocumentReportRequest(
    @SerializedName("idInforme") val idTpInf: Int,
    @SerializedName("idConsulta") val idEmp: String,
    @SerializedName("idPersona") val idEmpladoInforme: Int
)
