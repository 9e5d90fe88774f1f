/*
 * Holds one order line for JSON exchange, with Gson mapping each short key to a property; missing
 * numbers stay 0.0.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property UM is bound to the lowercase key um.
 */
data class OrderDetailsModel(
    @SerializedName("idArt"  ) var idArt  : Double = 0.0,
    @SerializedName("cant"   ) var cant   : Double = 0.0,
    @SerializedName("um"     ) var UM     : String? = null,
    @SerializedName("desc"   ) var desc   : Double = 0.0,
    @SerializedName("dct"    ) var dct    : Double = 0.0,
    @SerializedName("vr"     ) var vr     : Double = 0.0
)
