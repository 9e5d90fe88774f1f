/*
 * Models a history list reply: Gson reads the entries from key listaHistorial and the status from
 * apiStatus.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus

import com.google.gson.annotations.SerializedName

data class GetHistorialLista(
    @SerializedName("listaHistorial")
    var lista: List<GetHistorialResponse>,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
