/*
 * Runs the invoice route-order updates on the IO dispatcher, and the caller suspends until they
 * finish or stop.
 */
package co.jaldenia.abako.delivery.view.showInvoice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShowInvoiceActivityViewModel.runOrderRouteInBackground(
    waypointsOrder: IntArray
) = withContext(Dispatchers.IO) {
    updateOrderRouteInvoices(waypointsOrder = waypointsOrder)
}
