/*
 * Gson model for one configuration entry, each property read from the JSON key of the same name.
 */
package co.jaldenia.abako.common.data.old

import com.google.gson.annotations.SerializedName

/**
 * Only vrbl is numeric and defaults to 0; the other fields are nullable strings that default to
 * empty.
 */
data class ConfiguracionResponse (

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
