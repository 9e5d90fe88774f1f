/*
 * Mutable email entry; ids and predeterminado default to 0, operacion to "A".
 */
package co.jaldenia.abako.abako.mvp.models.request

class DllMail(){
    var idMail : Int = 0
    var idTipoEmail : Int = 0
    var predeterminado : Int = 0
    var mail : String = ""
    var operacion : String = "A"
}
