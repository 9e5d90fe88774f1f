/*
 * Builds the Gson body for an inventory entry, and its item lines are serialized under the key
 * "detalle".
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only proceso has a default ("NEW"), so every caller must supply usuario, idEmpresa,
 * observaciones and the detail list.
 */
data class IngresoInventarioRequest(

    @SerializedName("proceso")
    val proceso:String="NEW",

    @SerializedName("usuario")
    val usuario:Int,

    @SerializedName("idEmpresa")
    val idEmpresa:Int,

    @SerializedName("observaciones")
    val observaciones:String,

    @SerializedName("detalle")
    val detalleIngresoInventario: List<DetalleIngresoInventario>
)
