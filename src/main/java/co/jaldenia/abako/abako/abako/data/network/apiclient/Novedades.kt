/*
 * Relative paths for reading GetNovedades and posting SetNovedadRutero under the Novedades route.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Novedades(val endpoint: String) {
    GETNOVEDADES("ApiMovil/api/Novedades/GetNovedades"),
    SETNOVEDADRUTERO("apimovil/api/Novedades/SetNovedadRutero")
}
