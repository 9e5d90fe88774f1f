/*
 * Response carrying a list of ProgrammingModel entries under "programaciones", along with the
 * API's message id, message text and status.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ProgrammingResponse (
    @SerializedName("programaciones")
    val programaciones: List<ProgrammingModel>,
    @SerializedName("msgId")
    val msgId: Int,
    @SerializedName("msgStr")
    val msgStr: String,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
