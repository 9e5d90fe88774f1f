/*
 * Holds report endpoint paths. Only GETINFORMEDOCUMENTO starts with a slash, which Retrofit
 * resolves from the host root instead of under the base URL's path.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Informes (val endpoint: String) {
    GETDOCUMENTDAY("apimovil/api/Informes/GetDocumentosDiaActual"),
    GETINFORME("apimovil/api/Informes/GetInforme"),
    GETINFORMELISTA("apimovil/api/Informes/GetListaInformes"),
    GETINFORMEDOCUMENTO("/apimovil/api/Informes/GetInformeDocumento")
}
