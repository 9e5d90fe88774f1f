/*
 * Success callback that passes the waypoint visit order of a directions result to the view model.
 */
package co.jaldenia.abako.delivery.view.showInvoice

import com.google.maps.model.DirectionsResult

internal class ApplyOrderRouteResult(private val viewModel: ShowInvoiceActivityViewModel) :
    (DirectionsResult) -> Unit {
    override fun invoke(directionResult: DirectionsResult) {
        // Only the first route is read.
        viewModel.processOrderRoute(directionResult.routes[0].waypointOrder)
    }
}
