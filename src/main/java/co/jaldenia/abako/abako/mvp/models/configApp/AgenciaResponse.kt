/*
 * Gson reads the ListAgencia array into this; the list may be null.
 */
package co.jaldenia.abako.abako.mvp.models.configApp

import com.google.gson.annotations.SerializedName

data class AgenciaResponse(

    @SerializedName("ListAgencia")
    var listAgencia: List<AgenciaBody>?
)
