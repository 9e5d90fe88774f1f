/*
 * Order result with its status messages from "estado", plus idPed and ped read under their own
 * names.
 */
package co.jaldenia.abako.abako.data.network.response

import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("estado")
    val states: List<MessageResponse>,
    val idPed: Int,
    val ped: Int
)
