/*
 * Gson body for a price master call, mapping each property to its JSON key; isAll defaults to "S".
 */
package co.jaldenia.abako.abako.data.network.request

import com.google.gson.annotations.SerializedName

data class PriceMasterRequest(
    @SerializedName("Fecha") var date: String,
    @SerializedName("IdPersona") var idPerson: Int,
    @SerializedName("Agencia") var agency: String,
    @SerializedName("EsTodo") var isAll: String = "S")
