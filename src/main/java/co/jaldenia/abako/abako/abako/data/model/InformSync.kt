/*
 * Serialized by kotlinx.serialization with one field, Resultado, which holds a single Resultado
 * object and uses that capitalized name as its key.
 */
package co.jaldenia.abako.abako.abako.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InformSync(
    val Resultado: Resultado
)
