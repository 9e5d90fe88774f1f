/*
 * Holds the two configuration endpoint paths, the second one reached under the Cartera controller.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Configuracion (val endpoint: String) {
    GETCONFIGURACION("apimovil/api/Configuracion"),
    GETCONFICARTERA("apimovil/api/Cartera/GetConfigCartera")
}
