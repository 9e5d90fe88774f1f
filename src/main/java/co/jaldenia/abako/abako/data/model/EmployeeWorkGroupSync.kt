/*
 * Every field has a default of zero or an empty string, so a no-argument instance can be built;
 * the two strings also accept null.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class EmployeeWorkGroupSync(
    @SerializedName("IdGp")
    val idGp: Int = 0,
    @SerializedName("IdEnc")
    val idEnc: Int = 0,
    @SerializedName("UsrEnc")
    val usrEnc: String? = "",
    @SerializedName("Ppal") val pPal: String? = "",
)
