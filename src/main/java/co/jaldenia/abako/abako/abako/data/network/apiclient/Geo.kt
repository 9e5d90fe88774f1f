/*
 * Holds geolocation endpoint paths for geofences, starting or closing the day, and posting GPS
 * tracks.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Geo (val endpoint: String) {
    GEOFENCING("apimovil/api/Geo/GetGeoCerca"),
    INICIOCIERREDIA("apimovil/api/Geo/GetIniciarCerrarDia"),
    GEOSET("apimovil/api/Geo/SetRecorridoGPS")
}
