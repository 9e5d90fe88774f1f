package co.jaldenia.abako.delivery.view

import co.jaldenia.abako.delivery.data.model.BackupDelivery

/**
 * userName may be null or the empty default, so readers must handle both.
 */
data class DeliveryMainActivityState(
    val userName: String? = "",
    val backupDelivery: BackupDelivery? = null,
    val dismissDialog: Boolean = false
)
