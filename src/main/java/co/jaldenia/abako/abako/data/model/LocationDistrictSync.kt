/*
 * Gson maps four JSON keys onto these fields, so "dirIdBarr" lands in idDirBarr and "departamento"
 * in dpto.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationDistrictSync(
        @SerializedName("dirIdBarr") val idDirBarr: Int,
        @SerializedName("barrio") val barrio: String,
        @SerializedName("ciudad") val ciudad: String,
        @SerializedName("departamento") val dpto: String
)
