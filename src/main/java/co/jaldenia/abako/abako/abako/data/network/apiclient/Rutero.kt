/*
 * Relative paths for reading GetRutero and posting SetOrdenRutero.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Rutero(val endpoint: String) {
    GETRUTERO("ApiMovil/api/Rutero/GetRutero"),
    SETORDENRUTERO("apimovil/api/Rutero/SetOrdenRutero")
}
