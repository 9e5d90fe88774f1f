package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * Cliente de la API nueva (GetClients). prcs: "B" borrar, "A" actualizar, otro insertar.
 */
data class ClientModel(
    @SerializedName("idEmp") val idEmp: Int = 0,
    @SerializedName("rzScl") val rzScl: String = "",
    @SerializedName("nmbCmn") val nmbCmn: String = "",
    @SerializedName("idnt") val idnt: String = "",
    @SerializedName("cod") val cod: String = "",
    @SerializedName("idCnl") val idCnl: Int = 0,
    @SerializedName("idZn") val idZn: Int = 0,
    @SerializedName("idLP") val idLP: Int = 0,
    @SerializedName("lon") val lon: Double = 0.0,
    @SerializedName("lat") val lat: Double = 0.0,
    @SerializedName("fp") val fp: Int = 0,
    @SerializedName("cp") val cp: Long = 0,
    @SerializedName("vncmnt") val vncmnt: Double = 0.0,
    @SerializedName("frc") val frc: Int = 0,
    @SerializedName("ini") val ini: Int = 0,
    @SerializedName("ultVt") val ultVt: String = "",
    @SerializedName("prcs") val prcs: String = "",
    @SerializedName("ultmpg") val ultmpg: Double = 0.0,
    @SerializedName("fchltmpg") val fchltmpg: String = "",
    @SerializedName("fcIni") val fcIni: String = "",
    @SerializedName("abkClnt") val abkClnt: String = ""
)
