/*
 * Holds SyncDeliveryState as view state; subclasses must implement the retry action.
 */
package co.jaldenia.abako.common.base

abstract class BaseSyncViewModel : BaseViewModel<SyncDeliveryState, Any>(SyncDeliveryState()) {

    abstract fun retryOnClick(isService: Boolean)

}
