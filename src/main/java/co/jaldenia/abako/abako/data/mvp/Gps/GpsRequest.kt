/*
 * Wraps a user id and a GPS point list for Gson under the keys Usr and Dll.
 */
package co.jaldenia.abako.abako.data.mvp.Gps

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class GpsRequest {
    @SerializedName("Usr")
    var usr: Int = 0
    @SerializedName("Dll")
    var dll: List<GpsDetalle> = ArrayList()
}
