/*
 * Holds the list of available reports with a message id, message text and API status, and the
 * report list defaults to an empty mutable list.
 */
package co.jaldenia.abako.abako.data.entities.general

import co.jaldenia.abako.abako.abako.data.model.ApiStatus

import com.google.gson.annotations.SerializedName

data class ListaInformesResponse(
        @SerializedName("informes")
         var informes:MutableList<Informe> = mutableListOf(),
        @SerializedName("msgId")
        var msgId:Int = 0,
        @SerializedName("msgStr")
        var msgStr:String = "",
        @SerializedName("apiStatus")
        val apiStatus: ApiStatus
)
