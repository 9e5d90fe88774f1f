/*
 * Plain mutable holder for one counter entry, with zero or empty-string defaults.
 */
package co.jaldenia.abako.abako.mvp.models.entities

class Contador {
    var idContador : Int = 0
    var nombreContador : String = ""
    var fechaDescarga : String = ""
    var fechaConteo : String = ""
    var bloqueado : String = ""
}
