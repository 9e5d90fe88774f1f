/*
 * Maps one entry of the proveedor list, pairing idEmp and cod with prov text and an integer act
 * value.
 */
package co.jaldenia.abako.abako.data.entities.bodega

import com.google.gson.annotations.SerializedName

data class ProveedoresSync(

        @SerializedName("idEmp")
        var idEmp: Double = 0.0,

        @SerializedName("cod")
        var cod: String = "",

        @SerializedName("prov")
        var prov: String = "",

        @SerializedName("act")
        var act: Int = 0
)
