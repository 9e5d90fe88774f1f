/*
 * Maps one order header from JSON onto mutable fields, each defaulting to zero or an empty string.
 */
package co.jaldenia.abako.abako.data.entities.bodega

import com.google.gson.annotations.SerializedName

class OrdenCompraSync {

    @SerializedName("id")
    var iD = 0.0

    @SerializedName("idEmp")
    var idEmp = 0.0

    @SerializedName("oc")
    var oC = 0.0

    @SerializedName("fc")
    var fC: String = ""

    @SerializedName("agc")
    var agc = 0.0

    @SerializedName("std")
    var std: String = ""

    @SerializedName("idntf")
    var idntf: String = ""

    @SerializedName("tipoDoc")
    var tipoDoc: String = ""

    @SerializedName("cod")
    var cod: String = ""

    @SerializedName("rzScl")
    var rzScl: String = ""

    @JvmField
    var cantOC: Double = 0.0

    @JvmField
    var cantArt: Double = 0.0

}
