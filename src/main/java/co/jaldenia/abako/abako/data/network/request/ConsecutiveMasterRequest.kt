/*
 * Gson request body; idMotion defaults to the string "60" unless the caller supplies another
 * value.
 */
package co.jaldenia.abako.abako.data.network.request

import com.google.gson.annotations.SerializedName

data class ConsecutiveMasterRequest(

    @SerializedName("Fecha")
    var date: String,

    @SerializedName("IdPersona")
    var idPerson: Int,

    @SerializedName("IdMovimiento")
    var idMotion: String = "60"

)
