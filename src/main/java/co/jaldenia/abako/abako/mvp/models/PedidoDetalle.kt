/*
 * Holds one order line for a request body. Gson writes the annotated fields under the short keys
 * given and the other fields under their own names.
 */
package co.jaldenia.abako.abako.mvp.models

import com.google.gson.annotations.SerializedName

/**
 * Clase anotada para envío de body
 *
 */
class PedidoDetalle{
    var descripcion: String? = null

    var codArt: String? = null

    @SerializedName("IdArt")
    var idArt: Double = 0.0

    @SerializedName("Cant")
    var cant: Double = 0.0

    @SerializedName("Vr")
    var vr: Double = 0.0

    @SerializedName("Desc")
    var desc: Double = 0.0

    @SerializedName("Dct")
    var dct: Double = 0.0


    var iva: String? = null
    var otImp: String? = null
    var conv: Double = 0.0
    var lPrecio: Double = 0.0
    var vrTotal: Double = 0.0

    @SerializedName("UM")
    var UM:String = ""
}
