/*
 * Wraps the list of agencies and the API status from one response.
 */
package co.jaldenia.abako.abako.data.entities.pedidos

import co.jaldenia.abako.abako.abako.data.model.ApiStatus

import com.google.gson.annotations.SerializedName

data class AgenciaListResponse (
    @SerializedName("agencias")
    var agencias : List<AgenciasResponse> = emptyList(),
    @SerializedName("apiStatus")
    val apiStatus :ApiStatus
)
