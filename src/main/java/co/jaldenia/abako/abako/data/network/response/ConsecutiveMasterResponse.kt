/*
 * Gson fills a consecutive number, format and legal lists, and status messages; every field is
 * nullable, so an absent JSON key just yields null for callers to check.
 */
package co.jaldenia.abako.abako.data.network.response

import co.jaldenia.abako.abako.data.model.FormatSync
import co.jaldenia.abako.abako.data.model.LegalSync
import com.google.gson.annotations.SerializedName

data class ConsecutiveMasterResponse(
    @SerializedName("consecutivo")
    val consecutive: Int?,

    @SerializedName("formato")
    val format: List<FormatSync>?,

    @SerializedName("legales")
    val legal: List<LegalSync>?,

    @SerializedName("estado")
    val state: List<MessageResponseOld>?
)
