/*
 * Gson-mapped order detail line; each field keeps its default when its JSON key is absent.
 */
package co.jaldenia.abako.abako.mvp.models.response

import com.google.gson.annotations.SerializedName

class PedidoDetalleResponse {
    /**
     * All identifiers here are typed Double, like the quantity and discount.
     */
    @SerializedName("Idpd")
    val idpd: Double = 0.0
    @SerializedName("IdArt")
    val idArt: Double = 0.0
    @SerializedName("Cant")
    val cant: Double = 0.0
    @SerializedName("UM")
    val um: String? = null
    @SerializedName("Descu")
    val descu: Double = 0.0
}
