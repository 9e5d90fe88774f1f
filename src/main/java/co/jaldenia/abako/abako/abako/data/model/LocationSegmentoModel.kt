/*
 * Holds an idSeg and seg pair read by Gson, defaulting to zero and empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationSegmentoModel( @SerializedName("idSeg") val idSeg: Int =0, @SerializedName("seg") val seg: String = "")
