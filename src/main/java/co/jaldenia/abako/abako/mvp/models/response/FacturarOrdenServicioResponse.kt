/*
 * Gson-mapped billing reply: an invoice number defaulting to 0 and a list of MensajeResponse
 * status messages.
 */
package co.jaldenia.abako.abako.mvp.models.response

import co.jaldenia.abako.common.data.old.MensajeResponse
import com.google.gson.annotations.SerializedName

class FacturarOrdenServicioResponse {

    @SerializedName("factura")
    var factura: Int = 0
    @SerializedName("estado")
    var estado: List<MensajeResponse>? = ArrayList()

}
