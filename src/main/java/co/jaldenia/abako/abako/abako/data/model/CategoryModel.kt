/*
 * Gson-mapped record of integers idCt and idLn and strings ct and img; absent keys give 0 or
 * empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class CategoryModel (
    @SerializedName("idCt")
    val idCt: Int = 0,
    @SerializedName("ct")
    val ct: String = "",
    @SerializedName("idLn")
    val idLn: Int = 0,
    @SerializedName("img")
    val img: String = ""
)
