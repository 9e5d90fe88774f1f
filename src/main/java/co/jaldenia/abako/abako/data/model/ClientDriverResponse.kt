/*
 * Holds one client record read from JSON, with Gson mapping each short key, such as IdEmp or
 * RzScl, onto a named read-only property; the data class supplies equality and copy.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only ultVt and lastPayDate may be null, and Gson parses both as Date, while FcIni stays a raw
 * String and Lon and Lat arrive as Double.
 */
data class ClientDriverResponse(
    @SerializedName("IdEmp") val companyId: Int,
    @SerializedName("RzScl") val socialReason: String,
    @SerializedName("NmbCmn") val CommonName: String,
    @SerializedName("Idnt") val idnt: String,
    @SerializedName("Cod") val clientCode: String,
    @SerializedName("IdCnl") val chanelId: Int,
    @SerializedName("IdSeg") val trackingId: Int,
    @SerializedName("IdZn") val zoneId: Int,
    @SerializedName("IdLP") val priceListId: Int,
    @SerializedName("Lon") val longitude: Double,
    @SerializedName("Lat") val latitude: Double,
    @SerializedName("FP") val fp: Int,
    @SerializedName("CP") val cp: Int,
    @SerializedName("Vncmnt") val vncmnt: Int,
    @SerializedName("Frc") val frc: Int,
    @SerializedName("Ini") val ini: Int,
    @SerializedName("FcIni") val initialDate: String,
    @SerializedName("UltVt") val ultVt: Date?,
    @SerializedName("Fchltmpg") val lastPayDate: Date?,
    @SerializedName("ultmpg") val lastPay: Int,
    @SerializedName("Prcs") val process: String
)
