/*
 * Pairs an integer code with a description, bound by Gson to the JSON keys "code" and
 * "description".
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class FrequencyModel(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("description")
    val description: String = ""
)
