/*
 * Gson reads an integer code and description text, which default to zero and empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class StartModel(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("description") val description: String= ""
)
