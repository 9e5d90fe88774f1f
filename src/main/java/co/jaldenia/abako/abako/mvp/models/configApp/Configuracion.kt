package co.jaldenia.abako.abako.mvp.models.configApp

import com.google.gson.annotations.SerializedName

/**
 * Devuelve los datos de la configuración del usuario
 *
 */
data class Configuracion(
    @SerializedName("Vrbl")
    var vrbl: Int,
    @SerializedName("dscp")
    var dscp: String,
    @SerializedName("Vlr")
    var vlr: String?,
    @SerializedName("Act")
    var act: String?,
    @SerializedName("Edi")
    var edi: String?,
    @SerializedName("Vis")
    var vis: String?,
    @SerializedName("Mtdt")
    var mtdt: String?,
    @SerializedName("Fnt")
    var fnt: String?
)
