/*
 * Holds one record that Gson reads from JSON, and each @SerializedName binds a property to the key
 * with the same name. Every property has a default of 0, 0.0 or an empty string, so the record can
 * be built with only some of its values.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * Numbers stay Int or Double and text stays String with no parsing. The data class gives equals,
 * hashCode and copy over all twenty-two properties.
 */
data class WalletModel(
    @SerializedName("idVt") val idVt: Int = 0,
    @SerializedName("fac") val fac: Int = 0,
    @SerializedName("venc") val venc: String = "",
    @SerializedName("fechaFac") val fechaFac: String = "",
    @SerializedName("diasVen") val diasVen: Int = 0,
    @SerializedName("sld") val sld: Double = 0.0,
    @SerializedName("cuota") val cuota: Int = 0,
    @SerializedName("pgsAbns") val pgsAbns: Double = 0.0,
    @SerializedName("notas") val notas: Double = 0.0,
    @SerializedName("deducc") val deducc: Double = 0.0,
    @SerializedName("concep") val concep: Double = 0.0,
    @SerializedName("mora") val mora: Double = 0.0,
    @SerializedName("periodo") val periodo: String = "",
    @SerializedName("std") val std: String = "",
    @SerializedName("idEmp") val idEmp: Int = 0,
    @SerializedName("notaNoApli") val notaNoApli: Double = 0.0,
    @SerializedName("saldFv") val saldFv: Double = 0.0,
    @SerializedName("prcs") val prcs: String = "",
    @SerializedName("prnpg") val prnpg: Double = 0.0,
    @SerializedName("sldSA") val sldSA: Double = 0.0,
    @SerializedName("idPersona") val idPersona: Int = 0,
    @SerializedName("nombrePersona") val nombrePersona: String = ""
)
