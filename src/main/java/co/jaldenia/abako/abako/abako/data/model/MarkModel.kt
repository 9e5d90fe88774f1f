/*
 * Gson maps idMc, mc, idDto and img from JSON, and the two Int fields default to 0 while both
 * strings default to empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class MarkModel  (@SerializedName("idMc") val idMc: Int = 0,
                                          @SerializedName("mc") val mc: String = "",
                                          @SerializedName("idDto") val idDto: Int = 0,
                        @SerializedName("img") val img: String = ""
)
