/*
 * Two-string record Gson reads from keys UM and DUM; both default to empty.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

data class UnidadMetricaSync(
        @SerializedName("UM")
        var um: String = "",
        @SerializedName("DUM")
        var dum: String = ""
)
