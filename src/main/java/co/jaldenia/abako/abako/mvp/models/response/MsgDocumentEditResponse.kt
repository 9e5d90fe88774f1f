/*
 * Reply with estado messages and InventarioApiSync rows; without @SerializedName, JSON keys must
 * equal these property names.
 */
package co.jaldenia.abako.abako.mvp.models.response

import co.jaldenia.abako.abako.mvp.models.entities.InventarioApiSync
import co.jaldenia.abako.common.data.old.MensajeResponse

class MsgDocumentEditResponse {

    var estado: List<MensajeResponse>? = ArrayList()
    var inventario: List<InventarioApiSync>? = ArrayList()

}
