/*
 * Holds the two wallet endpoint paths, one to fetch the wallet and one to post a collection.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Cartera (val endpoint: String) {
    GETCARTERA("apimovil/api/Cartera/GetCartera"),
    SETCARTERARECAUDO("apimovil/api/Cartera/SetRecaudoCartera")
}
