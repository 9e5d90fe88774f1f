/*
 * Holds one contact decoded by Gson, sharing the idEmp field with VehicleBusinessSync; tel, crr
 * and dir may be null.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class VehicleContactSync(
    @SerializedName("idEpm") val idEmp: Int,
    @SerializedName("idPna") val idPna: Int,
    @SerializedName("ctt") val ctt: String,
    @SerializedName("tel") val tel: String?,
    @SerializedName("crr") val crr: String?,
    @SerializedName("dir") val dir: String?
)
