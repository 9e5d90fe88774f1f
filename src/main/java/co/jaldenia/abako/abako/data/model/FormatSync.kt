/*
 * Holds the tp, pfj and res strings read from JSON keys of the same names; only the message, read
 * from msj, may be null.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class FormatSync(
    @SerializedName("tp")
    val tp: String,
    @SerializedName("pfj")
    val pfj: String,
    @SerializedName("res")
    val res: String,
    @SerializedName("msj")
    val message: String?
)
