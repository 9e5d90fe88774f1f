/*
 * Immutable screen state, replaced through copy on each update. originalInvoices holds the loaded
 * invoices, invoices holds the filtered or route-ordered view shown on screen, and clientes holds
 * the programación clients.
 */
package co.jaldenia.abako.delivery.view.showInvoice

import co.jaldenia.abako.delivery.data.model.ClientProgramacionSync
import co.jaldenia.abako.delivery.domain.data.QueryInvoice

data class ShowInvoiceState(
    val idDelivery: Int = 0,
    val originalInvoices: List<QueryInvoice> = emptyList(),
    val isLoading: Boolean = false,
    val orderRouteLoading: Boolean = false,
    val invoices: List<QueryInvoice> = emptyList(),
    val clientes: List<ClientProgramacionSync> = emptyList(),
    val isFirstQuery: Boolean = true,
)
