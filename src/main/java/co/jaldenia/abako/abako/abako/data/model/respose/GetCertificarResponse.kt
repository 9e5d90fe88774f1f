/*
 * Gson wrapper for a certification response: status entries, an optional DocumentoBodegaSync,
 * DetalleCertificar lines and the ApiStatus.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import com.google.gson.annotations.SerializedName

/**
 * Only documentoBodegaSync is declared nullable, so callers must handle its absence.
 */
data class GetCertificarResponse(
   @SerializedName("estado")
    val estado: List<EstadoGetCertificar>,
   @SerializedName("documentoBodegaSync")
    val documentoBodegaSync: DocumentoBodegaSync?,
   @SerializedName("detalles")
    val detalles: List<DetalleCertificar>,
   @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
