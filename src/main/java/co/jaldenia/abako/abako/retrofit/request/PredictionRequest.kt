/*
 * Gson request body whose properties serialize under the keys EsTodo, Fecha and IdPersona.
 */
package co.jaldenia.abako.abako.retrofit.request

import com.google.gson.annotations.SerializedName

data class PredictionRequest(
    @SerializedName("EsTodo")
    val isAll: String = "",
    @SerializedName("Fecha")
    val date: String = "",
    @SerializedName("IdPersona")
    val idPerson: String = ""
)
