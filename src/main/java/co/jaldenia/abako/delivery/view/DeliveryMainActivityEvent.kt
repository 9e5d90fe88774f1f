/*
 * Sealed event type with four stateless singleton subclasses, plus RestoredBackup, which alone
 * carries data: a date string.
 */
package co.jaldenia.abako.delivery.view

sealed class DeliveryMainActivityEvent {
    object GoToSyncUpData : DeliveryMainActivityEvent()
    object GoToInvoices : DeliveryMainActivityEvent()
    data class RestoredBackup(val date: String) : DeliveryMainActivityEvent()
    object ShowProgressDialog : DeliveryMainActivityEvent()
    object RestoredCopy : DeliveryMainActivityEvent()
}
