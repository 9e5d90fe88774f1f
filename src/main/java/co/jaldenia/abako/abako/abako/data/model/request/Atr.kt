/*
 * Three required Int fields, serialized by Gson under keys identical to their property names.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class Atr(
    @SerializedName("idEmpSuc")
    val idEmpSuc: Int,
    @SerializedName("cant")
    val cant: Int,
    @SerializedName("prioridad")
    val prioridad: Int
)
