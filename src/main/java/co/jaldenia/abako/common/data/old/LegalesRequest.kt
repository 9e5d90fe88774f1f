/*
 * Request body of company legal details: razonSocial, nit, direccion, telefono and correo, each a
 * non-null string that starts empty.
 */
package co.jaldenia.abako.common.data.old

import com.google.gson.annotations.SerializedName

class LegalesRequest{
    @SerializedName("razonSocial")
    var razonSocial : String = ""

    @SerializedName("nit")
    var nit : String = ""

    @SerializedName("direccion")
    var direccion : String = ""

    @SerializedName("telefono")
    var telefono : String = ""

    @SerializedName("correo")
    var correo : String = ""
}
