package co.jaldenia.abako.abako.data.mvp.Gps

import android.location.Location

/**
 * A location fix as the screens read it: latitude and longitude of the fix, and lat/lon that
 * start at the same values and may be changed.
 */
class Position(location: Location) {
    val latitude: Double = location.latitude
    val longitude: Double = location.longitude
    var lat: Double = latitude
    var lon: Double = longitude
}
