/*
 * Error callback that forwards any throwable it receives to the view model's failureOrder.
 */
package co.jaldenia.abako.delivery.view.showInvoice

internal class ReportOrderRouteError(private val viewModel: ShowInvoiceActivityViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.failureOrder(throwable)
    }
}
