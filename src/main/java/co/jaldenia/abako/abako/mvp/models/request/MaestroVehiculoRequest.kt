/*
 * Holds vehicle master query parameters in mutable properties. fecha defaults to the creation time
 * and esTodo to an empty string.
 */
package co.jaldenia.abako.abako.mvp.models.request

import com.google.gson.annotations.SerializedName

import java.util.Date

class MaestroVehiculoRequest{
    @SerializedName("IdPersona")
    var idPersona:Int = 0
    @SerializedName("Fecha")
    var fecha: Date = Date()
    @SerializedName("EsTodo")
    var esTodo:String = ""
}
