/*
 * Prices one order detail line from stored data: it loads the client for idEmp, looks up the
 * article in the client's idListaPrecio and unit, and returns the discounted unit price plus IVA
 * and other taxes times the quantity. The unit subtotal, unit IVA and IVA rate stay in public
 * fields for the caller to read after calculate.
 */
package co.jaldenia.abako.abako.functions

import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle

class FunctionsIndividual {
    var vrSubTotalUnit: Double = 0.0
    var vrIvaUnit: Double = 0.0
    var percentIVA: Double = 0.0


    /**
     * Throws when the client or article is not found. Example: subtotal and price 1000, desc 0.1,
     * iva 0.19, no other tax, cant 3 give (900 + 171) * 3 = 3213.
     */
    fun calculate(prod: PedidoDetalle, idEmp: Int): Double {
        val cliente: Cliente = ClienteDTO().getCliente(idEmp) ?: throw Exception("Error al obtener datos del cliente")

        var dctoVarl= prod.desc

        val artc: ArticuloFacturaSync = ArticuloSyncDTO().getArticulo(prod.idArt, cliente.idListaPrecio, prod.um, idEmp) ?: throw Exception("Error al obtener datos del articulo")
        percentIVA = artc.iva.toDouble()

        vrSubTotalUnit = artc.subtotal -  ((if(!Configuracion.validar(Configuracion.VRBL_DESCUENTO_SOBRE_BASE)) artc.vrUnitario else artc.vrSubTotal) * dctoVarl)
        vrIvaUnit = vrSubTotalUnit * percentIVA
        val vrOtI = artc.otImp.toDouble() * artc.conv


        return (vrSubTotalUnit + vrOtI + vrIvaUnit) * prod.cant
    }
}
