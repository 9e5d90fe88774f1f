/*
 * Holds one monthly figure (year, month, units, value, documents) decoded with
 * kotlinx.serialization.
 */
package co.jaldenia.abako.abako.abako.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName repeats its property name, and every field defaults to zero, so absent keys
 * decode as zero.
 */
@Serializable
data class Resultado40
    (
    @SerialName("Ano")
    val Ano: Int = 0,
    @SerialName("Mes")
    val Mes: Int = 0,
    @SerialName("Unidades")
    val Unidades: Double = 0.0,
    @SerialName("Valor")
    val Valor: Double = 0.0,
    @SerialName("Documentos")
    val Documentos: Int = 0,
)
