/*
 * Gson maps this one Long field to and from the JSON key IdEmpresa.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ClientesSinSitioModel (
    @SerializedName("IdEmpresa")
    val IdEmpresa: Long
)
