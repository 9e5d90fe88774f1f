package co.jaldenia.abako.abako.presentation.envioPedidoActivity.data

import co.jaldenia.abako.abako.data.entities.pedidos.CambioSync
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoDetalle

/**
 * Documento (pedido, factura o remision) de la base anterior, con sus items y cambios, para
 * enviarlo o resumir la gestion del dia. estadoEnv 1 es pendiente de envio.
 */
class PedidoData {
    var id: Int = 0
    var idPedido: Int = 0
    var idEmp: Double = 0.0
    var tp: String = "1"
    var otDcto: Double = 0.0
    var obs: String? = ""
    var cnt: Double = 0.0
    var fnt: Int = 0
    var dir: Double = 0.0
    var fcent: String = ""
    var fc: String = ""
    var lon: Double = 0.0
    var lat: Double = 0.0
    var rfv: String? = ""
    var dll: List<PedidoDetalle>? = null
    var dllCmb: List<CambioSync>? = null
    var isRemision: Boolean = false
    var totalPed: Double = 0.0
    var estadoEnv: Int = 0
    var nombreCliente: String? = null
}
