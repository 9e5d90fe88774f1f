/*
 * Immutable snapshot of sync progress; the defaults give zero percent, no error and not finished.
 */
package co.jaldenia.abako.common.base

data class SyncDeliveryState(
    val title: String = "",
    val percentage: Int = 0,
    val isError: Boolean = false,
    val error: String = "",
    val isFinish: Boolean = false,
    val lastSync: String = ""
)
