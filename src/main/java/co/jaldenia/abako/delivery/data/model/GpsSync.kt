/*
 * Holds one GPS record for syncing; every field defaults to zero or empty.
 */
package co.jaldenia.abako.delivery.data.model

data class GpsSync(
    val id : Int = 0,
    val idEmpresa : Double = 0.0,
    val tipo : String = "",
    val fecha : String = ""
)
