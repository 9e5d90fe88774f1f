/*
 * Gson target for one status entry, a numeric id paired with message text.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import com.google.gson.annotations.SerializedName

data class EstadoGetCertificar(
    @SerializedName("msgId")
    val msgId: Int = 0,
    @SerializedName("msgStr")
    val msgStr: String = ""
)
