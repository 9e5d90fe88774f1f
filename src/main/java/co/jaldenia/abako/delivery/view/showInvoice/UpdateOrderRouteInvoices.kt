package co.jaldenia.abako.delivery.view.showInvoice

import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.domain.data.QueryInvoice

internal suspend fun ShowInvoiceActivityViewModel.updateOrderRouteInvoices(
    waypointsOrder: IntArray
) {
    // Each invoice gets its 1-based position in the optimized route.
    var index = 0
    waypointsOrder.forEach { invoiceIndex ->
        index++
        val invoice: QueryInvoice = currentState.originalInvoices[invoiceIndex]
        try {
            updateOrderDeliveryUseCase(invoice.idSales, index)
        } catch (ex: Throwable) {
            errorProcessor.handlerError(ex)
            // Stops at the first failure; earlier updates stay applied and loading is never
            // cleared.
            return
        }
    }

    updateState(ClearOrderRouteLoading)
    mutableEvent.emit(
        ShowInvoiceEvent.ShowMessage(
            message = ORDERED_ROUTE_MESSAGE,
            title = ORDERED_ROUTE_TITLE,
            icon = R.drawable.ic_new_done
        )
    )
}
