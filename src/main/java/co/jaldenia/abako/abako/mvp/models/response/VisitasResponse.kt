/*
 * Visit record holding coordinates and the idEmp and usr ids, mapped by Gson; absent keys leave
 * 0.0.
 */
package co.jaldenia.abako.abako.mvp.models.response

import com.google.gson.annotations.SerializedName

class VisitasResponse {
    @SerializedName("Lat")
    var lat: Double = 0.0
    @SerializedName("Lon")
    var lon: Double = 0.0
    @SerializedName("IdEmp")
    var idEmp: Double = 0.0
    @SerializedName("Usr")
    var usr: Double = 0.0
}
