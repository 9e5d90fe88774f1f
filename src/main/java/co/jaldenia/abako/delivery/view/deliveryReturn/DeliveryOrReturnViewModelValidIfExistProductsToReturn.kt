/*
 * Checks, for non-service cases only, whether the current invoice allows a product return, and
 * emits one event from a coroutine in viewModelScope.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun DeliveryOrReturnViewModel.validIfExistProductsToReturn(
    isService: Boolean
) = viewModelScope.launch {
    // When isService is true, nothing is emitted. The checks run in order and stop at the first
    // failure; a null invoiceSync passes both invoice checks.
    if (!isService) {
        if (currentState.invoiceSync?.wasDelivered == true) {
            mutableEvent.emit(
                DeliveryOrReturnEvent.ShowMessage(
                    message = ERROR_WAS_DELIVERED
                )
            )
            return@launch
        }
        if ((currentState.invoiceSync?.wasCreditNotes ?: 0) > 0) {
            mutableEvent.emit(
                DeliveryOrReturnEvent.ShowMessage(
                    message = ERROR_EXIST_CREDIT_NOTE
                )
            )
            return@launch
        }

        // Only products with a positive quantityToReturn count; if there are none, an empty-list
        // message replaces the confirmation.
        val productsToReturn = currentState.queryProducts
            .filter { it.quantityToReturn > 0 }

        if (productsToReturn.isEmpty()) {
            mutableEvent.emit(
                DeliveryOrReturnEvent.ShowMessage(
                    message = ERROR_EMPTY_LIST_RETURN
                )
            )
            return@launch
        }

        mutableEvent.emit(
            DeliveryOrReturnEvent.ConfirmProductReturn
        )
    }
}
