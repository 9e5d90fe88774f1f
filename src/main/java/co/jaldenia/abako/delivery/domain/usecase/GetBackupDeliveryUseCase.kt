/*
 * Reads the delivery backup from a fixed file name, switching to the IO dispatcher for the read.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.apijitpack.utils.backupDocument.BackupDocument
import co.jaldenia.abako.delivery.data.model.BackupDelivery

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * File name used for the backup read.
 */
private const val DELIVERY_JSON: String = "Delivery.json"

/**
 * get backup delivery
 * @property backupDocument BackupDocument<BackupDelivery>
 * @constructor
 */
class GetBackupDeliveryUseCase @Inject constructor(
    private val backupDocument: BackupDocument<BackupDelivery>
) {

    /**
     * invoke the use case
     * @return BackupDelivery
     */
    suspend operator fun invoke(): BackupDelivery = withContext(Dispatchers.IO) {
        // The as cast throws ClassCastException when getBackup returns a value of another type.
        backupDocument.getBackup(DELIVERY_JSON, BackupDelivery::class.java) as BackupDelivery
    }
}
