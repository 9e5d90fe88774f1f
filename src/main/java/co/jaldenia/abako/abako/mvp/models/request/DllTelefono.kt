/*
 * Mutable phone entry with zero ids and empty text; operacion starts as "A", like the other Dll
 * entries.
 */
package co.jaldenia.abako.abako.mvp.models.request

class DllTelefono  {
    var idTelefono : Int = 0
    var idTipoTelefono : Int = 0
    var predeterminado : Int = 0
    var indicativoPais : String  = ""
    var indicativoArea : String  = ""
    var telefono :  String  = ""
    var extension : String  =""
    var operacion : String = "A"

}
