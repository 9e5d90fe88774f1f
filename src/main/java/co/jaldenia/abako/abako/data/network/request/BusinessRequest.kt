/*
 * Gson request body of three required fields, written under capitalised JSON keys such as "Fecha".
 */
package co.jaldenia.abako.abako.data.network.request

import com.google.gson.annotations.SerializedName

data class BusinessRequest (
    @SerializedName("Fecha")
    var date: String,

    @SerializedName("IdPersona")
    var idPerson: Int,

    @SerializedName("Busqueda")
    var search: String
)
