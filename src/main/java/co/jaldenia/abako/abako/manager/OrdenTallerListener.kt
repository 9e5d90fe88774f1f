/*
 * Receives the outcome of invoicing a service order: either the invoice id or an error message.
 */
package co.jaldenia.abako.abako.manager

interface OrdenTallerListener {
    fun onSuccess(idFact: Int)

    fun onError(ex: String?)
}
