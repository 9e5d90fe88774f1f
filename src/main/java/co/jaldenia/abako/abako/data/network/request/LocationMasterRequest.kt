/*
 * A Gson body holding a date string and a person id; esTodo is "S" unless set.
 */
package co.jaldenia.abako.abako.data.network.request

import com.google.gson.annotations.SerializedName

data class LocationMasterRequest(
        @SerializedName("fecha") var date: String,
        @SerializedName("idPersona") var idPerson: Int,
        @SerializedName("esTodo") var isAll: String = "S"
)
