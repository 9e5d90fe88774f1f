/*
 * Maps a JSON reply of location master data through Gson into nine lists of Location lookup
 * models, plus a msgId and an ApiStatus. Each list starts empty and is a var, so callers can
 * replace it after parsing.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.LocationAddressModel
import co.jaldenia.abako.abako.abako.data.model.LocationCanalModel
import co.jaldenia.abako.abako.abako.data.model.LocationDocumentTypeModel
import co.jaldenia.abako.abako.abako.data.model.LocationMailModel
import co.jaldenia.abako.abako.abako.data.model.LocationNeighborhoodModel
import co.jaldenia.abako.abako.abako.data.model.LocationPrefixModel
import co.jaldenia.abako.abako.abako.data.model.LocationSegmentoModel
import co.jaldenia.abako.abako.abako.data.model.LocationTelephoneModel
import co.jaldenia.abako.abako.abako.data.model.LocationZoneModel
import com.google.gson.annotations.SerializedName

/**
 * apiStatus is the only parameter without a default, so there is no no-argument constructor and
 * every Kotlin caller must pass it; the empty-list and zero defaults apply only when the
 * constructor is called with those arguments left out.
 */
data class LocationMasterModelResponse(
    @SerializedName("barrios")
    var barrios: List<LocationNeighborhoodModel> = listOf(),
    @SerializedName("prefijos")
    var prefijos: List<LocationPrefixModel> = listOf(),
    @SerializedName("canales")
    var canales: List<LocationCanalModel> = listOf(),
    @SerializedName("segmentos")
    var segmentos: List<LocationSegmentoModel> = listOf(),
    @SerializedName("zonas")
    var zonas: List<LocationZoneModel> = listOf(),
    @SerializedName("tipoTelefono")
    var tipoTelefono: List<LocationTelephoneModel> = listOf(),
    @SerializedName("tipoMail")
    var tipoMail: List<LocationMailModel> = listOf(),
    @SerializedName("tipoDireccion")
    var tipoDireccion: List<LocationAddressModel> = listOf(),
    @SerializedName("tipoDocumento")
    var tipoDocumento: List<LocationDocumentTypeModel> = listOf(),
    @SerializedName("msgId")
    var msgId: Int = 0,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
