/*
 * kotlinx.serialization form of InformSync whose Resultado is a list of Resultado40; a missing
 * Resultado key decodes to an empty list.
 */
package co.jaldenia.abako.abako.abako.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InformSync40(
    val Resultado: List<Resultado40> = emptyList()
)
