/*
 * A plain data holder with no defaults, so every field must be supplied.
 */
package co.jaldenia.abako.abako.abako.data.model.request

data class NovedadesModelo(
    val id: Int,
    val usr: Int,
    val idEmp: Int,
    val idNov: Int,
    val fc: String,
)
