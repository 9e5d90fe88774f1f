/*
 * Mutable order payload whose properties all start with defaults, so a caller can create it empty
 * and then set fields one by one. The class is open, so it can be subclassed.
 */
package co.jaldenia.abako.abako.data.entities.pedidos

import co.jaldenia.abako.abako.presentation.envioPedidoActivity.data.ErrorPedido

open class PedidoRequest {
    var idPedido: Int = 0
    /**
     * Fnt starts at 2 and Tp at "1". The other numbers start at zero.
     */
    var Fnt: Int = 2
    var Obs: String? = ""
    var IdEmp: Double = 0.0
    var Tp: String = "1"
    var Fcent: String = ""
    var Fc: String = ""
    var Usr: Double = 0.0
    var Agn: String = ""
    var Lat: Double = 0.0
    var Lon: Double = 0.0
    var Dir: Double = 0.0
    var Fra: Int = 0
    var cnt: Double = 0.0
    var OtDcto: Double = 0.0
    var estado: Int = 0
    var Rfv: String? = ""
    /**
     * Dll and DllCmb stay null until they are assigned, unlike the string fields, which start
     * empty.
     */
    var Dll: List<PedidoDetalle>? = null
    var NombreCon: String? = null
    var ErrorPedido: ErrorPedido? = null
    var TipoRetorno: String = ""
    var Pfj: String = ""
    var IsRemision:Boolean = false
    var DllCmb: List<CambioSync>? = null
    var Clase:String =""
}
