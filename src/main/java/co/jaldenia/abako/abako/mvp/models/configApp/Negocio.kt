/*
 * Mutable holder populated by Gson; unannotated fields use their own names as JSON keys, defaults
 * stand when keys are absent.
 */
package co.jaldenia.abako.abako.mvp.models.configApp

import com.google.gson.annotations.SerializedName

class Negocio{

    var negocio:String = ""
    var password:String = ""
    var nombre: String? = null
    var error:String? = null
    var soporteActivo:Boolean = false
    @SerializedName ("motivoSoporteInactivo") var motivoInactivo:String? = null
    var codigoCodi: String? = null
    @SerializedName("logoURL") var logoUrl: String? = null
    /**
     * Read from key configAppMov, kept apart from the config list below, which reads key config.
     */
    @SerializedName("configAppMov") var configApp: List<Config>? = null
    var config: List<Config>? = null


}
