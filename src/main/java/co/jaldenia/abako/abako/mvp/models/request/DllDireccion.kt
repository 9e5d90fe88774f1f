/*
 * Mutable address record; ids and text default to zero or empty, except idEstrato 1, operacion "A"
 * and pais COLOMBIA.
 */
package co.jaldenia.abako.abako.mvp.models.request

class DllDireccion {
    var idBarrio: Int = 0
    var idDireccion: Int = 0
    var idPrefijoDireccionUno: Int = 0
    var idTipoDireccion: Int = 0
    var predeterminado: Int = 0
    var idEstrato: Int = 1
    var parteUno: String = ""
    var parteDos: String = ""
    var parteTres: String = ""
    var codigoPostal: String = ""
    var operacion: String = "A"
    var barrio: String = ""
    var ciudad: String = ""
    var departamento: String = ""
    var pais: String = "COLOMBIA"
    /**
     * direccion is separate from parteUno to parteTres; nothing in this class builds it from them.
     */
    var direccion: String = ""
}
