/*
 * Holds one exchange rate's description, initials and conversion value.
 */
package co.jaldenia.abako.common.data.model

data class ExchangeRateSync(
    val description: String,
    val initials: String,
    val conversionValue: Double
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var id: Int = 0
}
