/*
 * Read-only delivery invoice record with ids, total, date, customer name, address, phone and
 * fpago.
 */
package co.jaldenia.abako.abako.data.mvp.entregas

data class FacturaQr(
    val idVnt: Double,
    val idEmp: Int,
    val total: Double,
    val fecha: String,
    val nombreCli: String,
    val direccion: String,
    val telefono: String,
    val fpago: Double
)
