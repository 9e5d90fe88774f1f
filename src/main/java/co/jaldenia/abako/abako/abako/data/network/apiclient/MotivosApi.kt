/*
 * Relative paths for GetMotivos and InsertarCambioF000, both under the Cambios route.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class MotivosApi(val endpoint: String) {
    GETMOTIVOS("Apimovil/api/Cambios/GetMotivos"),
    SETCHANGE("Apimovil/api/Cambios/InsertarCambioF000")

}
