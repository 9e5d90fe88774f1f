/*
 * Holds the relative path of GetPrecios under the Precios route.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Precios(val endpoint: String) {
    GETPRECIOS("ApiMovil/api/Precios/GetPrecios")
}
