/*
 * Plain immutable record of five values, with fecha kept as a String.
 */
package co.jaldenia.abako.delivery.data.model

data class ProgramacionSync(
    val id: Int,
    val fecha: String,
    val articleName: String,
    val documento: Int,
    val idServico: Int
)
