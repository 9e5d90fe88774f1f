/*
 * Gson body keyed Placa, IdPersona and Fecha; date stays a plain String, so the caller must format
 * it.
 */
package co.jaldenia.abako.abako.data.network.request

import com.google.gson.annotations.SerializedName

data class VehicleDetailRequest(@SerializedName("Placa")
                           val license: String,
                           @SerializedName("IdPersona")
                           val idPerson: Int,
                           @SerializedName("Fecha")
                           val date: String)
