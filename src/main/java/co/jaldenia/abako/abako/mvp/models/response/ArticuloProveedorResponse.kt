/*
 * Gson-mapped reply with a message text, a numeric message id defaulting to 0, and a list of
 * ArticulosProveedorSync rows; private setters leave filling to deserialization.
 */
package co.jaldenia.abako.abako.mvp.models.response

import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSync
import com.google.gson.annotations.SerializedName

class ArticuloProveedorResponse {

    @SerializedName("MsgStr")
    var msgStr: String? = null
        private set
    @SerializedName("MsgId")
    var msgId: Int = 0
        private set
    @SerializedName("ArticuloProveedor")
    var articuloProveedor: List<ArticulosProveedorSync>? = null
        private set

}
