/*
 * Mutable Gson target for one configuration entry, holding an Int and seven nullable Strings.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson builds through the no-arg constructor: absent keys keep
 * their defaults, while an explicit JSON null stores null.
 */
data class ConfiguracionesResponse(
        @SerializedName("vrbl")
        var vrbl: Int = 0,
        @SerializedName("dscp")
        var dscp: String? = "",
        @SerializedName("vlr")
        var vlr: String? = "",
        @SerializedName("act")
        var act: String? = "",
        @SerializedName("edi")
        var edi: String? = "",
        @SerializedName("vis")
        var vis: String? = "",
        @SerializedName("mtdt")
        var mtdt: String? = "",
        @SerializedName("fnt")
        var fnt: String? = ""
)
