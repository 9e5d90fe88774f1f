/*
 * Gson fills this response with ArticulosProveedorSync records from the articuloProveedor key,
 * plus a message id, optional message text and an ApiStatus.
 */
package co.jaldenia.abako.abako.data.entities.bodega

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import com.google.gson.annotations.SerializedName

data class ArticulosProveedorResponse(
    @SerializedName("articuloProveedor") var articuloProveedor: List<ArticulosProveedorSync> = listOf(),
    @SerializedName("msgId") var msgId: Int = 0,
    @SerializedName("msgStr") var msgStr: String? = null,
    @SerializedName("apiStatus") val apiStatus: ApiStatus = ApiStatus()
)
