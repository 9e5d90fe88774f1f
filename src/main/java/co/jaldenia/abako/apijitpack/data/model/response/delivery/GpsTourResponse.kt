/*
 * Answer of the GPS tour upload: a message pair plus a state holding its own message pair, in two
 * key spellings.
 */
package co.jaldenia.abako.apijitpack.data.model.response.delivery

import com.google.gson.annotations.SerializedName

data class GpsTourResponse(
    val state: GpsTourStateResponse,
    val msgId: Int,
    val msgStr: String?
)

data class GpsTourStateResponse(
    val msgId: Int,
    val msgStr: String?
)

/**
 * The legacy answer of SetRecorridoGPS (GpsResponse: MsgId, MsgStr, Estado).
 */
data class GpsTourResponseOld(
    @SerializedName("Estado") val state: GpsTourStateResponseOld,
    @SerializedName("MsgId") val msgId: Int,
    @SerializedName("MsgStr") val msgStr: String?
)

data class GpsTourStateResponseOld(
    @SerializedName("MsgId") val msgId: Int,
    @SerializedName("MsgStr") val msgStr: String?
) {
    /**
     * Converts the Old state to GpsTourStateResponse, field by field.
     */
    fun mapper() = GpsTourStateResponse(msgId, msgStr)
}
