/*
 * Holds an adviser's id, full name and telephone as immutable values.
 */
package co.jaldenia.abako.delivery.data.model

data class AdviserSync(
    val idAdviser: Int,
    val fullName: String,
    val telephone:String,

)
