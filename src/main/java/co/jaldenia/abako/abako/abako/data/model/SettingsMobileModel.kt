/*
 * Gson maps the JSON keys codigo, valor and variable onto three strings, each defaulting to empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class SettingsMobileModel(
    @SerializedName("codigo") val code: String = "",
    @SerializedName("valor") val value: String = "",
    @SerializedName("variable") val variable: String= ""
)
