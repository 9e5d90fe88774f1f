/*
 * Order header values with two PedidoDetalleRequest lists, dll and dllCmb, that start empty rather
 * than null.
 */
package co.jaldenia.abako.abako.mvp.models.request

class PedidoEditRequest {

    var fnt: Int = 0

    var id: Int = 0

    var idEmp: Int = 0

    var idPed: Int = 0

    var tipoDoc: Int = 0

    var usr: Int = 0

    var vrTotal: Double = 0.0

    var obs: String? = ""

    var agn: String = ""


    var dll: List<PedidoDetalleRequest> = ArrayList()

    var dllCmb: List<PedidoDetalleRequest> = ArrayList()
}
