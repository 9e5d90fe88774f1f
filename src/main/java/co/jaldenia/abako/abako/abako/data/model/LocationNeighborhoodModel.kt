/*
 * Carries one JSON record with a dirIdBarr id and barrio, ciudad and departamento strings, and
 * every field defaults to zero or empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationNeighborhoodModel(@SerializedName("dirIdBarr") val dirIdBarr : Int = 0, @SerializedName("barrio") val barrio: String = "", @SerializedName("ciudad") val ciudad: String= "",
                                     @SerializedName("departamento")val departamento: String = "")
