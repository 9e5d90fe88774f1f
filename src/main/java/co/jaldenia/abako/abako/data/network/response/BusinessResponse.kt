/*
 * Gson maps business records under "empresa" and MessageResponseOld status entries under "estado",
 * both as lists.
 */
package co.jaldenia.abako.abako.data.network.response

import co.jaldenia.abako.abako.data.model.VehicleBusinessSync
import com.google.gson.annotations.SerializedName

data class BusinessResponse(
    @SerializedName("empresa")
    val business: List<VehicleBusinessSync>,

    @SerializedName("estado")
    val state: List<MessageResponseOld>
)
