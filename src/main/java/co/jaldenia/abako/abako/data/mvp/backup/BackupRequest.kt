/*
 * Holds the order requests and receipts to back up. Each kind has its own creation date,
 * last-backup date and record count.
 */
package co.jaldenia.abako.abako.data.mvp.backup

import co.jaldenia.abako.abako.data.entities.cartera.Recibos
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest

class BackupRequest {
    var pedidoRequest: MutableList<PedidoRequest>? = ArrayList()
    var recibos: MutableList<Recibos>? = ArrayList()
    var dateCreateBackupPed: String = ""
    var dateCreateBackupRec: String = ""
    var dateUltBackupPed: String = ""
    var dateUltBackupRec: String = ""
    /**
     * Strings start empty and counts start at zero until code assigns them.
     */
    var countRegsPed: Int = 0
    var countRegsRec: Int = 0
}
