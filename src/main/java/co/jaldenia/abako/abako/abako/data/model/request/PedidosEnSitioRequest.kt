/*
 * Carries a list of ClientesSinSitioModel entries and a Long person id as JSON, with keys spelled
 * exactly like the capitalised property names.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import co.jaldenia.abako.abako.abako.data.model.ClientesSinSitioModel

import com.google.gson.annotations.SerializedName

data class PedidosEnSitioRequest(
    @SerializedName("Clientes")
    val Clientes: List<ClientesSinSitioModel>,
    @SerializedName("IdPersona")
    val IdPersona: Long
)
