/*
 * Holds three string lists, each empty by default, named prioridad, dependencia and tipoSolicitud.
 */
package co.jaldenia.abako.abako.abako.ui.view

data class DataMaestrosPqr(
    var prioridad: List<String> = emptyList(),
    var dependencia: List<String> = emptyList(),
    var tipoSolicitud: List<String> = emptyList()
)
