/*
 * A compact entry for listing synced services by date, article and document.
 */
package co.jaldenia.abako.delivery.data.model

data class ServicesListSync(
    val id: Int,
    val fecha: String,
    val articleName: String,
    val documento: Int,
)
