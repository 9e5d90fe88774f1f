/*
 * Request body that pairs a list of clients with one person's id.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class PedidosEnSitioRequest(
    @SerializedName("Clientes")
    val Clientes: List<ClientesSinSitioModel>,
    @SerializedName("IdPersona")
    val IdPersona: Long
)
