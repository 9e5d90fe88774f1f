/*
 * A Gson request body that carries header strings plus a list of RecaudoCarteraDetalle items under
 * the dll key.
 */
package co.jaldenia.abako.abako.mvp.models.request

import com.google.gson.annotations.SerializedName

data class ReciboCarteraRequest(
    @SerializedName("doc") var doc: String="",//Identificacion del cliente
    @SerializedName("fc") var fc: String="",//Fecha Consignacion
    @SerializedName("usr") var usr: String="",
    @SerializedName("obs") var obs: String="",//Observacion
    @SerializedName("rfv") var rfv: String="",//Referencia del pago
    @SerializedName("dll") var dll: List<RecaudoCarteraDetalle>,
    @SerializedName("std") var std: Int=1,
    @SerializedName("fnt") var fnt: String="1"
)
