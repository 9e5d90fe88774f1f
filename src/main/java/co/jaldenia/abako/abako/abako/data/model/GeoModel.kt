/*
 * Mutable lat and lng doubles, bound by Gson to "lat" and "lng"; both start at 0.0 unless set.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class GeoModel(
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lng")
    var lng: Double = 0.0
)
