/*
 * Relative paths for GetSetDetalleSolicitud, GetHistorial and GetMaestros, all under the PQR
 * route.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Pqrs(val endpoint: String){
    GETSETDETALLESOLICITUD("apimovil/api/PQR/GetSetDetalleSolicitud"),
    GETHISTORIAL("apimovil/api/PQR/GetHistorial"),
    GETMAESTROS("apimovil/api/PQR/GetMaestros")
}
