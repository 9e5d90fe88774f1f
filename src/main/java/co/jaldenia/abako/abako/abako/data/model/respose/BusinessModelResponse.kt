/*
 * Holds the business profile from the server: its codigoCodi code, name, logo URL and support
 * state, plus general and mobile-app settings lists and apiStatus.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.SettingsBusinessModel
import co.jaldenia.abako.abako.abako.data.model.SettingsMobileModel
import com.google.gson.annotations.SerializedName

/**
 * reasonSupportInactive and activeSupport are nullable, so they may be null when the reply leaves
 * them out. The settings lists default to empty only when an instance is built directly in Kotlin.
 */
data class BusinessModelResponse(
    @SerializedName("codigoCodi")
    val codeCodi: String,
    @SerializedName("motivoSoporteInactivo")
    val reasonSupportInactive: String?,
    @SerializedName("soporteActivo")
    val activeSupport: Boolean?,
    @SerializedName("nombre")
    val name: String,
    @SerializedName("logoURL")
    val logoUrl: String,
    @SerializedName("config")
    val settingsBusinessModel: List<SettingsBusinessModel> = emptyList(),
    @SerializedName("configAppMov")
    val settingsMobileModel: List<SettingsMobileModel> = emptyList(),
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
