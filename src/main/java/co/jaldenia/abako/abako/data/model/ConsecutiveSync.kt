/*
 * Pairs a tp string with an integer consecutive value.
 */
package co.jaldenia.abako.abako.data.model

data class ConsecutiveSync(
    val tp: String,
    val consecutive: Int
)
