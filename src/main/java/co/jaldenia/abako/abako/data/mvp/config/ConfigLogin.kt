/*
 * Gson fills this login configuration response with a name, codigoCodi, support status and
 * inactive reason, logo URL, error text and two lists of settings entries.
 */
package co.jaldenia.abako.abako.data.mvp.config

import com.google.gson.annotations.SerializedName

class ConfigLogin {
    @SerializedName("nombre")
    var nombre: String? = null
        private set

    @SerializedName("codigoCodi")
    var codigoCodi: String? = null
        private set

    @SerializedName("soporteActivo")
    var soporteActivo: Boolean = false
        private set

    @SerializedName("motivoSoporteInactivo")
    var motivoSoporteInactivo: String? = null
        private set

    @SerializedName("logoURL")
    var logoURL: String? = null
        private set

    @SerializedName("error")
    var error: String? = null
        private set

    /**
     * Gson sets this val by reflection, so the list stays empty if the key is absent.
     */
    @SerializedName("config")
    val config: List<Config> = ArrayList()

    @SerializedName("configAppMov")
    val configAppMov: List<ConfigApp> = ArrayList()
}
