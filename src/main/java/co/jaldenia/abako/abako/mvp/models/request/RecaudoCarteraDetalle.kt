/*
 * A request item for Gson: each of its six string fields goes out under its short JSON key, and an
 * unset field stays an empty string.
 */
package co.jaldenia.abako.abako.mvp.models.request

import com.google.gson.annotations.SerializedName

data class RecaudoCarteraDetalle(
    @SerializedName("idVt") var idVt: String="",
    @SerializedName("idTFPg") var idTFPg: String="",
    @SerializedName("tp") var tp: String="",
    @SerializedName("crtr") var crtr: String="",
    @SerializedName("dct") var dct: String="",
    @SerializedName("vr") var vr: String=""
)
