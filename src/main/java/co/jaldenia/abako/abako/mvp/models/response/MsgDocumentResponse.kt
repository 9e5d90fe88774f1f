/*
 * Gson-mapped reply to sending a document: message text and id, an estado list of Mensajes, the
 * numbers rem and ped with their ids idRem and idPed, a sale id, and InventarioSync rows; private
 * setters leave filling to deserialization, and each count defaults to 0.
 */
package co.jaldenia.abako.abako.mvp.models.response

import co.jaldenia.abako.abako.data.entities.general.Mensajes
import co.jaldenia.abako.abako.data.entities.pedidos.InventarioSync
import com.google.gson.annotations.SerializedName

class MsgDocumentResponse {

    @SerializedName("MsgStr")
    var msgStr: String? = null
        private set
    @SerializedName("MsgId")
    var msgId: Int = 0
        private set
    @SerializedName("Estado")
    var estado: List<Mensajes>? = null
        private set

    @SerializedName("REM")
    var rem: Int = 0
        private set

    @SerializedName("IdRem")
    var idRem: Int = 0
        private set

    /**
     * Filled from the IdVta key, not IdFac; the annotation, not the property name, decides which
     * key is read.
     */
    @SerializedName("IdVta")
    var idFac: Int = 0
        private set

    @SerializedName("IdPed")
    var idPed: Int = 0
        private set

    @SerializedName("PED")
    var ped: Int = 0
        private set

    @SerializedName("Inventario")
    var inventario: List<InventarioSync>? = null
        private set

}
