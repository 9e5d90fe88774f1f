/*
 * Pairs a reason id with its description.
 */
package co.jaldenia.abako.delivery.data.model

import co.jaldenia.abako.common.utils.firstToUpperCase

data class ReasonSync(
    val idReason: Int,
    val reasonDescription: String
) {
    /**
     * Returns the description through firstToUpperCase instead of the generated form that lists
     * both fields.
     */
    override fun toString(): String {
        return reasonDescription.firstToUpperCase()
    }
}
