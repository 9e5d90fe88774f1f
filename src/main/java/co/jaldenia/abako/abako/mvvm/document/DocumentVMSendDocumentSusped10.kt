/*
 * Returns a setter that writes a Double into the given document's otDcto.
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest

internal fun otDctoSetter(document: PedidoRequest): (Double) -> Unit = { value ->
    document.otDcto = value
}
