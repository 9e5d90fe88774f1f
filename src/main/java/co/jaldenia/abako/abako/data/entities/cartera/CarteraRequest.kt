/*
 * Mutable request holding an optional RecaudoCarteraDetalle list and several string fields.
 */
package co.jaldenia.abako.abako.data.entities.cartera

class CarteraRequest {
    var Dll: List<RecaudoCarteraDetalle>? = null
    var std: Int = 0
    var Doc = ""
    /**
     * The only string here that does not start empty.
     */
    var Fnt: String = "1"
    var Fc: String = ""
    var Usr: String = ""
    var Obs: String = ""
    var Rfv: String = ""
}
