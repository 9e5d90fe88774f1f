/*
 * Holds the survey path and an image-upload path served under apiadministracion.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Inquest (val endpoint: String) {
    GETSETINQUEST("ApiMovil/Api/Encuestas/GetSetEncuesta"),
    CARGARIMAGENES("apiadministracion/api/Imagenes/CargarImagenes")
}
