/*
 * Holds the vehicle-creation body that Gson writes out under the keys named in each SerializedName
 * annotation.
 */
package co.jaldenia.abako.abako.data.network.request

import co.jaldenia.abako.abako.utils.DateTimeJson
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * All fields have defaults, so it can be built empty and filled later; fc is written by
 * DateTimeJson and dll nests detail entries.
 */
data class CreateVehicleRequest(
        @SerializedName("Plc") var plc: String = "",
        @SerializedName("IdMc") var idMc: Int = 0,
        @SerializedName("Mdl") var model: Int = 0,
        @SerializedName("IdClr") var idClr: Int = 0,
        @SerializedName("Usr") var usr: Int = 0,
        @SerializedName("Fc")
        @JsonAdapter(DateTimeJson::class)
        var fc: Date? = null,
        @SerializedName("Dll") var dll: List<CreateVehicleDetailRequest>? = null
)
