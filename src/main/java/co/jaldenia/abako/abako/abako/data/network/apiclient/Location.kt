/*
 * Holds the relative path of the location master call, read through endpoint.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Location(val endpoint: String) {
    MAESTROSLOCALIZACION("apinegocio/api/MaestrosLocalizacion")
}
