/*
 * Orders PedidoRequest documents by their fc value, largest first.
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest

internal val pedidoRequestByFcDescending: Comparator<PedidoRequest> =
    compareByDescending<PedidoRequest> { it.fc }
