/*
 * Maps one order line from JSON onto mutable fields, each starting at zero or an empty string, so
 * absent keys leave those values.
 */
package co.jaldenia.abako.abako.data.entities.bodega

import com.google.gson.annotations.SerializedName

class OrdenCompraDetalleSync {

    @SerializedName("id")
    var iD = 0.0

    @SerializedName("idArt")
    var idArt = 0.0

    @SerializedName("idArtProv")
    var idArtProv = 0.0

    @SerializedName("emb")
    var emb = 0

    @SerializedName("cant")
    var cant = 0.0

    @SerializedName("codProv")
    var codProv: String = ""

    @SerializedName("descProv")
    var descProv: String = ""

    @SerializedName("descArt")
    var descArt: String = ""

    /**
     * Unlike the other strings, this one is typed nullable, so readers must handle null.
     */
    @SerializedName("codArt")
    var codArt: String? = ""

    @JvmField
    @SerializedName("ean")
    var ean: String = ""

}
