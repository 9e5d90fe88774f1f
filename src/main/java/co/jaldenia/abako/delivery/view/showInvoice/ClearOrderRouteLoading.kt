/*
 * Reducer that ends route ordering by clearing both the route-ordering and the general loading
 * flags.
 */
package co.jaldenia.abako.delivery.view.showInvoice

internal object ClearOrderRouteLoading : (ShowInvoiceState) -> ShowInvoiceState {
    override fun invoke(it: ShowInvoiceState): ShowInvoiceState {
        return it.copy(orderRouteLoading = false, isLoading = false)
    }
}
