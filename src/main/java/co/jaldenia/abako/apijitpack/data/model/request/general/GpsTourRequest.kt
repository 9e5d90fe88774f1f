/*
 * GPS tour upload for one user in two key spellings: full lower-case names, and short capitalized
 * ones in the Old form.
 */
package co.jaldenia.abako.apijitpack.data.model.request.general

import com.google.gson.annotations.SerializedName
import java.util.Date

data class GpsTourRequest(
    @SerializedName("idUsuario") val idUser: Int,
    @SerializedName("dll") val dll: List<GpsDetailRequest>
)

data class GpsDetailRequest(
    @SerializedName("idEmpresa") val idBusiness: Int = 0,
    @SerializedName("longitud") val longitude: Double,
    @SerializedName("latitud") val latitude: Double,
    @SerializedName("fecha") val creationDate: Date,
    @SerializedName("tipo") val type: String
)

/**
 * The same tour in the legacy service's names (GpsRequest: Usr, Dll).
 */
data class GpsTourRequestOld(
    @SerializedName("Usr") val idUser: Int,
    @SerializedName("Dll") val dll: List<GpsDetailRequestOld>
)

data class GpsDetailRequestOld(
    @SerializedName("IdEmp") val idBusiness: Int,
    @SerializedName("Lon") val longitude: Double,
    @SerializedName("Lat") val latitude: Double,
    @SerializedName("Fc") val creationDate: Date,
    @SerializedName("Tp") val type: String
)
