/*
 * Pairs a text label with a numeric value in a read-only record.
 */
package co.jaldenia.abako.abako.domain.model

data class ValueData (
    val data : String,
    val value : Double
)
