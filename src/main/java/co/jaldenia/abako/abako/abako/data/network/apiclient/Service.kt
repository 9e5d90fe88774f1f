/*
 * Relative paths for GetProgramacion and its detail call, GetProgramacionDetalle.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Service(val endpoint: String) {
    GETPROGRAMMING("apimovil/api/Servicios/GetProgramacion"),
    GETPROGRAMMINGDETAIL("apimovil/api/Servicios/GetProgramacionDetalle")
}
