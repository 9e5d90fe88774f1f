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
            // Stops at the first failure and shows it; earlier updates stay applied, and the
            // caller clears loading.
            mutableEvent.emit(
                ShowInvoiceEvent.ShowMessage(
                    message = errorProcessor.handlerError(ex),
                    title = "Error al ordenar ruta",
                    icon = R.drawable.ic_new_error
                )
            )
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
