/*
 * Reducer that stores the given delivery id in state, and copy leaves every other field unchanged.
 */
package co.jaldenia.abako.delivery.view.showInvoice

internal class SetInvoiceDeliveryId(val idDelivery: Int) :
    (ShowInvoiceState) -> ShowInvoiceState {
    override fun invoke(it: ShowInvoiceState): ShowInvoiceState {
        return it.copy(idDelivery = idDelivery)
    }
}
