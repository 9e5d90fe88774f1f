/*
 * Detail line of a PedidoEditRequest; with no Gson annotations, its keys follow the property
 * names.
 */
package co.jaldenia.abako.abako.mvp.models.request

class PedidoDetalleRequest {

    var idArt: Int = 0

    var cant: Double = 0.0

    var um: String = ""

    var desc: Double = 0.0

    var dct: Int = 0

    var vr: Double = 0.0

    var idMotivo: Int = 0

    var lp: Int = 0

}
