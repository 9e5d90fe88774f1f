/*
 * Describes one supplier article record exchanged through Gson; estado and idorden default to
 * "pendiente", and the string cantidad sits beside the integer cant.
 */
package co.jaldenia.abako.abako.data.entities.bodega

import com.google.gson.annotations.SerializedName

data class ArticulosProveedorSync (
    @SerializedName("idArt") var idArt: Int = 0,
    @SerializedName("idArtProv") var idArtProv: Int = 0,
    @SerializedName("cod") var cod: String = "",
    @SerializedName("ean") var ean: String = "",
    @SerializedName("act") @JvmField var act: String = "",
    @SerializedName("art") var art: String = "",
    @SerializedName("estado") @JvmField var estado: String = "pendiente",
    @SerializedName("idorden") @JvmField var idorden: String = "pendiente",
    var id: Int = 0,
    @JvmField var inventario: Int = 0,
    var idProveedor: Int = 0,
    var cant: Int = 0,
    @SerializedName("cantidad") @JvmField var cantidad: String = ""

){
}
