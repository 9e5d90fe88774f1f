/*
 * Gson fills idEmp, idTipo and valor from same-named keys; the defaults are zero and empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class SpecialAttributeModel (
    @SerializedName("idEmp") val idEmp: Int = 0,
    @SerializedName("idTipo") val idTipo: Int = 0,
    @SerializedName("valor") val valor: String = ""
)
