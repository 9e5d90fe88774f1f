package co.jaldenia.abako.apijitpack.data.model.request.report

import com.google.gson.annotations.SerializedName

data class DocumentReportRequest(
    @SerializedName("idTpInf") val idTpInf: Int,
    @SerializedName("idEmp") val idEmp: String,
    @SerializedName("idEmpleadoInforme") val idEmpladoInforme: Int
)
