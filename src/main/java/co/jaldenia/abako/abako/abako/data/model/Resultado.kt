/*
 * Holds budget figures decoded with kotlinx.serialization, whose JSON keys match these capitalized
 * property names exactly.
 */
package co.jaldenia.abako.abako.abako.data.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so a payload missing any key fails to decode.
 */
@Serializable
data class Resultado(

    val Presupuesto: Double,
    val Ejecutado: Double,
    val Rutero: Int,
    val DiasLaborales: Int,
    val PresupuestoDia: Double,
    val PresupuestoCliente: Double
)
