/*
 * Sends idEmp, idUsr, dia and orden under identical JSON keys. Only idUsr has a default, 0.
 */
package co.jaldenia.abako.abako.mvp.models.request

import com.google.gson.annotations.SerializedName

data class OrdenRuteroRequest(

    @SerializedName("idEmp")
    var idEmp: Int,
    @SerializedName("idUsr")
    var idUsr: Int = 0,
    @SerializedName("dia")
    var dia: Int,
    @SerializedName("orden")
    var orden: Int
)
