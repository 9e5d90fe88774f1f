/*
 * Mutable company record with a zero id and empty text defaults.
 */
package co.jaldenia.abako.abako.mvp.models.request

class EmpresaUsuario{
    var idEmpresa: Int = 0
    var identificacion: String = ""
    var nombre_Comun: String = ""
    var razon_Social: String = ""
}
