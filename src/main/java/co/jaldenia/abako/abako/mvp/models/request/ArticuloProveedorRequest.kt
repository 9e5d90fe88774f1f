/*
 * Request for a supplier's articles changed since the last sync date; EsTodo defaults to "S".
 */
package co.jaldenia.abako.abako.mvp.models.request

import com.google.gson.annotations.SerializedName

data class ArticuloProveedorRequest(
    @SerializedName("IdProveedor")
    var idProveedor: Int,
    @SerializedName("FechaUltimaSincronizacion")
    var fUpdate: String,
    @SerializedName("EsTodo")
    var esTodo: String = "S"
)
