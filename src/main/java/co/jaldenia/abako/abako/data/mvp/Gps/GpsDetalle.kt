/*
 * Gson maps this GPS point to short JSON keys through @SerializedName; GpsRequest carries a list
 * of these under Dll.
 */
package co.jaldenia.abako.abako.data.mvp.Gps

import co.jaldenia.abako.abako.GPS_TRACING
import com.google.gson.annotations.SerializedName

class GpsDetalle {
    @SerializedName("Id")
    var id: Int = 0
    @SerializedName("Lat")
    var lat: Double = 0.toDouble()
    @SerializedName("Lon")
    var lon: Double = 0.toDouble()
    /**
     * Stays null until set; by default Gson leaves null fields out of the JSON.
     */
    @SerializedName("Fc")
    var fc: String? = null
    /**
     * Defaults to GPS_TRACING unless a caller overwrites it.
     */
    @SerializedName("Tp")
    var tp: String = GPS_TRACING
    @SerializedName("IdEmp")
    var idEmp: Int = 0
}
