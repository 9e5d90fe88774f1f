/*
 * Builds the day's activity summary from the local database. It counts the day's clients, orders,
 * remissions, invoices and novelties, the pending sends and the gross totals, all within today's
 * time range. The counters start at zero and are only added to, so a second call to getInfoPedidos
 * on the same instance adds on top of the first.
 */
package co.jaldenia.abako.abako.functions

import android.content.Context

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.mvp.novedad.NovedadRequest
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.data.PedidoData
import co.jaldenia.abako.abako.utils.getOnlyDate

class GestionDiaFunctions {
    var clientesDia: Int = 0
    var clientesXVisitar: Int = 0
    var pedidos: Int = 0
    var facturas: Int = 0
    var remisiones: Int = 0
    var novedades: Int = 0
    var vrBrutoPed: Double = 0.0
    var vrBrutoFact: Double = 0.0
    var pedidosPend: Int = 0
    var facturasPend: Int = 0
    fun getInfoPedidos(context: Context){
        // Uses the shared App helper when it is set, and otherwise opens a DBHelper on the given
        // context.
        val dbHelper = App.myDbHelper ?: DBHelper(context)
        clientesDia = dbHelper.countClienteDia()

        // The start and end bounds are today's date from getOnlyDate(), and the same date at
        // 23:59, both formatted with App.dateTimeFormat.
        val dtStart = App.dateTimeFormat.format(getOnlyDate())
        val dtEnd = App.dateTimeFormat.format(getOnlyDate(23,59))

        val pedData = dbHelper.getGestionDia(dtStart, dtEnd)
        val factData = dbHelper.getGestionDiaFact(dtStart, dtEnd)
        val novData = dbHelper.getGestionDiaNov(dtStart, dtEnd)

        var nEmpPed = 0
        var nEmpNov = 0

        if (pedData != null && pedData.isNotEmpty()) {
            // Counts the distinct clients (idEmp) with at least one order, and this count is later
            // subtracted from the clients still to visit.
            val uniqueEmpPed = pedData.distinctBy { it.idEmp }
            nEmpPed = uniqueEmpPed.size

            pedData.forEach{
                vrBrutoPed += it.totalPed

                if(it.estadoEnv == 1) {
                    pedidosPend += 1
                }

                // Each record goes to exactly one counter: it counts as a remission or as an
                // order, never both.
                if(it.isRemision) {
                    remisiones += 1
                }
                else {
                    pedidos += 1
                }
            }
        }

        if (factData != null && factData.isNotEmpty()) {

            factData.forEach{
                vrBrutoFact += it.totalPed

                if(it.estadoEnv == 1) {
                    facturasPend += 1
                }

                facturas += 1
            }
        }

        if (novData != null && novData.isNotEmpty()) {

            val uniqueEmpNov = novData.distinctBy { it.idEmpresa }
            // Only clients that have a novelty but no order are counted, so a client with both is
            // not subtracted twice. For example, A has an order and a novelty and B has only a
            // novelty, which gives nEmpPed 1 and nEmpNov 1.
            nEmpNov = uniqueEmpNov.count { n -> pedData == null || pedData.none { p -> p.idEmp == n.idEmpresa } }

            // Only count novedades of clients without an order
            novData.forEach{
                if(pedData != null) {
                    val peds = pedData.find { p -> p.idEmp == it.idEmpresa }
                    if(peds == null) {
                        novedades += 1
                    }
                }
                else {
                    novedades += 1
                }
            }
        }

        // For example, with 10 clients for the day, 3 with orders and 2 with only novelties, this
        // gives 10 - (3 + 2) = 5 clients left to visit.
        clientesXVisitar = clientesDia - (nEmpPed + nEmpNov)
    }
}
