/*
 * Pairs an other-charge identifier with its text description.
 */
package co.jaldenia.abako.delivery.data.model

data class OtherChargesSync(
    val idOtherCharges: Int,
    val description: String
)
