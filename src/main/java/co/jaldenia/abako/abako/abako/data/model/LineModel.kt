/*
 * Pairs an idLn number with ln and img strings, read from JSON keys of the same names, each with a
 * default.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LineModel(
    @SerializedName("idLn")
    val idLn: Int = 0,
    @SerializedName("ln")
    val ln: String = "",
    @SerializedName("img")
    val img: String = ""
)
