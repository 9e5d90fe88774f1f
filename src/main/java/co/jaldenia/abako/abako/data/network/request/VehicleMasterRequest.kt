/*
 * Gson body of date and person id; isAll goes out as "S" unless overridden.
 */
package co.jaldenia.abako.abako.data.network.request

import com.google.gson.annotations.SerializedName

data class VehicleMasterRequest(
    @SerializedName("Fecha") var date: String,
    @SerializedName("IdPersona") var idPerson: Int,
    @SerializedName("EsTodo") var isAll: String = "S")
