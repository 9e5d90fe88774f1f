/*
 * Gson uses the annotated capitalized keys, such as "Proceso" and "AgenciaOrigen", in place of the
 * Kotlin property names.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * In JSON, detail is the "Detalle" array, with one element per DetailMove.
 */
data class MoveInventoryRequest(
        @SerializedName("Proceso")
        val process: String,
        @SerializedName("IdPersona")
        val idPerson: Int,
        @SerializedName("AgenciaOrigen")
        val agencyOrigin: String,
        @SerializedName("AgenciaDestino")
        val agencyDestination: String,
        @SerializedName("Observaciones")
        val observations: String,
        @SerializedName("Detalle")
        val detail: List<DetailMove>
)
