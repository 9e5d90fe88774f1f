/*
 * Holds legal details read from Spanish JSON keys: nit and businessName are required, while
 * address, phone and email may be null.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LegalSync(
    @SerializedName("nit")
    val nit: String,
    @SerializedName("razonSocial")
    val businessName: String,
    @SerializedName("direccion")
    val address: String?,
    @SerializedName("telefono")
    val phone: String?,
    @SerializedName("correo")
    val email: String?
)
