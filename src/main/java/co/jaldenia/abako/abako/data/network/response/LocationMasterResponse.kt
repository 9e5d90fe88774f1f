/*
 * Describes the location master payload that Gson builds from one JSON object, with one list for
 * each catalog: districts, prefixes, channels, segments, zones, and the phone, mail and address
 * types.
 */
package co.jaldenia.abako.abako.data.network.response

import co.jaldenia.abako.abako.data.model.LocationAddressTypeSync
import co.jaldenia.abako.abako.data.model.LocationChannelSync
import co.jaldenia.abako.abako.data.model.LocationDistrictSync
import co.jaldenia.abako.abako.data.model.LocationMailTypeSync
import co.jaldenia.abako.abako.data.model.LocationPhoneTypeSync
import co.jaldenia.abako.abako.data.model.LocationPrefixSync
import co.jaldenia.abako.abako.data.model.LocationSegmentSync
import co.jaldenia.abako.abako.data.model.LocationZoneSync

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key given in its annotation rather than its Kotlin name, so
 * properties can be renamed freely, but changing an annotation string changes the expected wire
 * format.
 */
data class LocationMasterResponse(
    @SerializedName("barrios")
    val districts: List<LocationDistrictSync>,
    @SerializedName("prefijos")
    val prefixes: List<LocationPrefixSync>,
    @SerializedName("canales")
    val channels: List<LocationChannelSync>,
    @SerializedName("segmentos")
    val segments: List<LocationSegmentSync>,
    @SerializedName("zonas")
    val zones: List<LocationZoneSync>,
    @SerializedName("tipoTelefono")
    val typePhones: List<LocationPhoneTypeSync>,
    @SerializedName("tipoMail")
    val typeMail: List<LocationMailTypeSync>,
    @SerializedName("tipoDireccion")
    val typeAddress: List<LocationAddressTypeSync>
)
