/*
 * Holds the relative path of GetConsecutivo under the OperacionesDocumentos route.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class OperacionesDocumentos(val endpoint: String) {
    OPERACIONESDOCUMENTOS("apimovil/api/OperacionesDocumentos/GetConsecutivo")
}
