package co.jaldenia.abako.delivery.view.deliveryReturn

import androidx.savedstate.SavedStateRegistryOwner

import dagger.assisted.AssistedFactory

/**
 * Dagger generates the implementation. owner and invoiceJson come from the caller, not from the
 * dependency graph.
 */
@AssistedFactory
interface DeliveryOrReturnViewModelAssistedFactory {

    ///This is a assisted factory, so the create function will return a DeliveryOrReturnViewModelFactory
    fun create(owner: SavedStateRegistryOwner, invoiceJson: String): DeliveryOrReturnViewModelFactory

}
