/*
 * Maps the JSON keys proceso and identificador onto process and id, both defaulting to empty
 * strings.
 */
package co.jaldenia.abako.common.data.old

import com.google.gson.annotations.SerializedName

data class NotificationBusiness(
    @SerializedName("proceso") val process: String = "",
    @SerializedName("identificador") val id: String = ""
)
