/*
 * Same JSON shape as PriceListModel: an integer "idLP" and a string "lp", each with a default
 * value.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class PriceModel (
	@SerializedName("idLP")
	val idLP:Int = 0,
	@SerializedName("lp")
	val lp:String = ""
)
