/*
 * Gson maps a vehicle-creation reply into the new vehicle id and MessageResponseOld status
 * entries.
 */
package co.jaldenia.abako.abako.data.network.response

import com.google.gson.annotations.SerializedName

data class CreateVehicleResponse(
    @SerializedName("idVehiculo")
    val idVehicle: Int,

    @SerializedName("estado")
    val states: List<MessageResponseOld>
)
