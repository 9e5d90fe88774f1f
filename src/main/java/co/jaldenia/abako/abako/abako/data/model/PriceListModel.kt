/*
 * Maps a JSON object with keys "idLP" and "lp" to an integer id and a string.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class PriceListModel (
	@SerializedName("idLP")
	val idLP:Int = 0,
	@SerializedName("lp")
    val lp:String = ""
)
