/*
 * Gson target holding three mutable numeric fields, all Doubles defaulting to 0.0.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import com.google.gson.annotations.SerializedName

data class FocalizadosModel(
    @SerializedName("idArt")
    var idArt: Double = 0.0,
    @SerializedName("idEmp")
    var idEmp: Double = 0.0,
    @SerializedName("cntd")
    var cntd: Double = 0.0
)
