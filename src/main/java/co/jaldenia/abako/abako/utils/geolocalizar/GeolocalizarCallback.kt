/*
 * Receives either one location result or an error text from Geolocalizar.
 */
package co.jaldenia.abako.abako.utils.geolocalizar

interface GeolocalizarCallback {
    fun sendLocation(latitude: Double, longitude: Double, altitude: Double, velocidad: Float)
    fun locationError(msg: String)
}
