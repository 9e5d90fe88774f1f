/*
 * Gson reads idTFP and frmPg; neither constructor argument has a default, so both are required.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class TipoFormaPago(
    @SerializedName("idTFP") val idTFP: Int,
    @SerializedName("frmPg") val frmPg: String
)
