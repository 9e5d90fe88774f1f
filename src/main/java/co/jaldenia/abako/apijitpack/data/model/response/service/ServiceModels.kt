/*
 * Schedule types for the service calls. The shared models are brought in by alias from the main
 * app, while the client, service and adviser rows are declared here with explicit keys.
 */
package co.jaldenia.abako.apijitpack.data.model.response.service

import com.google.gson.annotations.SerializedName

/**
 * The schedule models are the main app's ones (same service).
 */
typealias ProgrammingModel = co.jaldenia.abako.abako.abako.data.model.ProgrammingModel
typealias ProgrammingResponse = co.jaldenia.abako.abako.abako.data.model.ProgrammingResponse
typealias ProgrammingDetailResponse = co.jaldenia.abako.abako.abako.data.model.ProgrammingDetailResponse
typealias TipoProgramacion = co.jaldenia.abako.abako.abako.data.model.TipoProgramacion
typealias Zona = co.jaldenia.abako.abako.abako.data.model.Zona
typealias Canal = co.jaldenia.abako.abako.abako.data.model.Canal

/**
 * Each key repeats its property name, so renaming a property leaves the JSON unchanged; only tel
 * and mail may be null.
 */
data class Cliente(
    @SerializedName("idEmp") val idEmp: Int,
    @SerializedName("rzScl") val rzScl: String,
    @SerializedName("nmbCmn") val nmbCmn: String,
    @SerializedName("idnt") val idnt: String,
    @SerializedName("cod") val cod: String,
    @SerializedName("idCnl") val idCnl: Int,
    @SerializedName("idSeg") val idSeg: Int,
    @SerializedName("idZn") val idZn: Int,
    @SerializedName("lon") val lon: Double,
    @SerializedName("lat") val lat: Double,
    @SerializedName("dir") val dir: String,
    @SerializedName("tel") val tel: String?,
    @SerializedName("ultServ") val ultServ: String,
    @SerializedName("cnto") val cnto: String,
    @SerializedName("mail") val mail: String?
)

/**
 * One planned service, tied to its schedule by idProgramacion; only observacion may be null.
 */
data class Servicio(
    @SerializedName("idService") val idService: Int,
    @SerializedName("idEmpresa") val idEmpresa: Int,
    @SerializedName("idAssr") val idAssr: Int,
    @SerializedName("fecha") val fecha: String,
    @SerializedName("observacion") val observacion: String?,
    @SerializedName("idTipo") val idTipo: Int,
    @SerializedName("cantidad") val cantidad: Int,
    @SerializedName("tiempo") val tiempo: Int,
    @SerializedName("orden") val orden: Int,
    @SerializedName("idProgramacion") val idProgramacion: Int
)

/**
 * Same three fields and keys as AdviserSyncResponse, with the keys fixed by annotation.
 */
data class Asesor(
    @SerializedName("idAssr") val idAssr: Int,
    @SerializedName("assr") val assr: String,
    @SerializedName("tlAssr") val tlAssr: String
)
