/*
 * Maps one business setting from Gson, whose Spanish JSON keys are renamed to English properties.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class SettingsBusinessModel(
    @SerializedName("codigo")
    val code: String = "",
    @SerializedName("grupo")
    val group: String = "",
    @SerializedName("valor")
    val value: String = "",
    @SerializedName("variable")
    val variable: String = "",
)
