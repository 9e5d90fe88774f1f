/*
 * Bundles credit notes, settlements and delivered ids into one backup record and passes both
 * timestamps up to BackupRequestData.
 */
package co.jaldenia.abako.delivery.data.model

import co.jaldenia.abako.apijitpack.utils.backupDocument.BackupRequestData
import java.util.Date

/**
 * Every field has a default, so BackupDelivery() gives an empty backup whose two dates are taken
 * when it is built.
 */
data class BackupDelivery(
    override val creationDateBackup: Date = Date(),
    override val updateDateBackup: Date = Date(),
    val creditNotes: List<CreditNote> = emptyList(),
    val settlements: List<Settlement> = emptyList(),
    val deliveredIds: List<Int> = emptyList()
) : BackupRequestData(creationDateBackup, updateDateBackup)
