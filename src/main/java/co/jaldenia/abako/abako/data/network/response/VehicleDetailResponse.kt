/*
 * Vehicle detail payload decoded by Gson from one JSON object, holding lists of vehicles, their
 * attribute details, businesses and contacts, together with status messages.
 */
package co.jaldenia.abako.abako.data.network.response

import co.jaldenia.abako.abako.data.model.VehicleAttributeDetailSync
import co.jaldenia.abako.abako.data.model.VehicleBusinessSync
import co.jaldenia.abako.abako.data.model.VehicleContactSync
import co.jaldenia.abako.abako.data.model.VehicleSync

import com.google.gson.annotations.SerializedName

/**
 * The "estado" messages use MessageResponseOld, so they lack the msgId and msgStr defaults that
 * OrderResponse gets from MessageResponse.
 */
data class VehicleDetailResponse(
    @SerializedName("vehiculo")
    val vehicles: List<VehicleSync>,
    @SerializedName("atributosVehiculos")
    val attributes: List<VehicleAttributeDetailSync>,
    @SerializedName("empresa")
    val business: List<VehicleBusinessSync>,
    @SerializedName("contacto")
    val contacts: List<VehicleContactSync>,
    @SerializedName("estado")
    val state: List<MessageResponseOld>
)
