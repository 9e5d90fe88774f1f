/*
 * Holds the reply to certifying a purchase order: a list of Mensajes read from the capitalised
 * Estado key, alongside apiStatus.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.data.entities.general.Mensajes
import com.google.gson.annotations.SerializedName

data class CertifyPurchaseOrdenResponse(
    @SerializedName("Estado")
    var estado: List<Mensajes> = emptyList(),
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
