/*
 * Gson maps the keys "id", "traslado", "mensaje" and "articulosError" onto these fields, nesting a
 * MensajeResponse and a list of ArticleError entries.
 */
package co.jaldenia.abako.abako.data.model

import co.jaldenia.abako.common.data.old.MensajeResponse
import com.google.gson.annotations.SerializedName

data class MoveInventoryResponse(
        @SerializedName("id")
        val moveId: Int,
        @SerializedName("traslado")
        val move: Int,
        @SerializedName("mensaje")
        val message: MensajeResponse,
        @SerializedName("articulosError")
        val articleErrors: List<ArticleError>
)
