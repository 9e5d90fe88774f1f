/*
 * A suspend (Long) -> Unit callback that ignores the id it gets and does nothing.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

class CreditNoteNoopCallback : suspend (Long) -> Unit {
    override suspend operator fun invoke(creditNoteId: Long) {
    }
}
