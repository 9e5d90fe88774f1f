/*
 * Carries three lists of ClaveValorModel entries, read by Gson from keys tipoSolicitud, prioridad
 * and dependencia, plus the reply's apiStatus.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus

import com.google.gson.annotations.SerializedName

data class GetMaestrosResponse(

    @SerializedName("tipoSolicitud")
    val tipoSolicitud: List<ClaveValorModel>,

    @SerializedName("prioridad")
    val prioridad: List<ClaveValorModel>,

    @SerializedName("dependencia")
    val dependencia: List<ClaveValorModel>,


    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
