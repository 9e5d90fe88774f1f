/*
 * Gson request body; isAll defaults to "S" when the caller leaves it out, and the other fields are
 * required.
 */
package co.jaldenia.abako.abako.data.network.request

import com.google.gson.annotations.SerializedName

data class ArticleMasterRequest(
    @SerializedName("fecha")
    var date: String,

    @SerializedName("idPersona")
    var idPerson: Int,

    @SerializedName("agencia")
    var agency: String,

    @SerializedName("esTodo")
    var isAll: String = "S"

)
