/*
 * Gson-mapped response that bundles a consecutive number with FormatoSync and LegalesSync lists,
 * MessageResponse status entries and an ApiStatus.
 */
package co.jaldenia.abako.abako.data.entities.cartera

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.data.network.response.MessageResponse
import com.google.gson.annotations.SerializedName

/**
 * apiStatus has no default, so every Kotlin construction must pass it explicitly.
 */
data class ConsecutivoResponse(
  @SerializedName("consecutivo")
  var consecutivo: Int = 0,
  @SerializedName("formato")
  var formato: List<FormatoSync>? = emptyList(),
  @SerializedName("legales")
  var legales: List<LegalesSync>? = emptyList(),
  @SerializedName("estado")
  var estado: List<MessageResponse> = emptyList(),
  @SerializedName("apiStatus")
  val apiStatus: ApiStatus
)
