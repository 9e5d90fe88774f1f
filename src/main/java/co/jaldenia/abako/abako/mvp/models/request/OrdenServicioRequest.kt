/*
 * Gson model of a service order: numeric ids, three dates, text fields and its detail lines in
 * dll. Annotated fields use capitalized JSON keys such as IdEmp or Fc, and the rest keep their
 * property names.
 */
package co.jaldenia.abako.abako.mvp.models.request

import co.jaldenia.abako.abako.utils.DateJson
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

class OrdenServicioRequest {

    var estado: Int = 0

    var id: Int = 0

    @SerializedName("IdCont")
    var idCont: Int = 0

    @SerializedName("IdEmp")
    var idEmp: Int = 0


    var idFact: Int = 0

    @SerializedName("IdGp")
    var idGp: Int = 0


    var idOrden: Int = 0

    @SerializedName("IdPna")
    var idPna: Int = 0


    @SerializedName("IdVeh")
    var idVeh: Int = 0


    var consec: Int = 0

    @SerializedName("trn")
    var trn: Int = 0

    @SerializedName("Usr")
    var usr: Int = 0

    /**
     * Each date defaults to the moment the object is built and is read and written through
     * DateJson, which sets its wire format.
     */
    @SerializedName("Fc")
    @JsonAdapter(DateJson::class)
    var fc: Date? = Date()


    @SerializedName("FcEn")
    @JsonAdapter(DateJson::class)
    var fcEn: Date? = Date()


    @JsonAdapter(DateJson::class)
    var fe: Date? = Date()

    @SerializedName("Agn")
    var agn: String = ""

    @SerializedName("Obs")
    var obs: String = ""


    var placa: String = ""

    @SerializedName("Dll")
    var dll: List<OrdenServicioDetalle> = ArrayList()
}
