/*
 * Holds one line of a service order with Gson-renamed keys. cant starts at 1.
 */
package co.jaldenia.abako.abako.mvp.models.request

import com.google.gson.annotations.SerializedName

class OrdenServicioDetalle{
    /**
     * id and idOrden have no SerializedName, so Gson uses these property names as their keys.
     */
    var id: Int = 0
    var idOrden:Int = 0
    @SerializedName("IdArt")
    var idArt:Int = 0
    @SerializedName("SubTT")
    var subtotal: Double = 0.00
    @SerializedName("Cod")
    var cod:String = ""
    @SerializedName("Cant")
    var cant:Int  = 1
    @SerializedName("SglUM")
    var um:String = ""
}
