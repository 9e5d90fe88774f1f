/*
 * Reducer that marks route ordering as in progress and leaves the general loading flag untouched.
 */
package co.jaldenia.abako.delivery.view.showInvoice

internal object SetOrderRouteLoading : (ShowInvoiceState) -> ShowInvoiceState {
    override fun invoke(it: ShowInvoiceState): ShowInvoiceState {
        return it.copy(orderRouteLoading = true)
    }
}
