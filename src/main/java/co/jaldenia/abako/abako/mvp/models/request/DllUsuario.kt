/*
 * Plain holder for a username and password, both starting as empty strings.
 */
package co.jaldenia.abako.abako.mvp.models.request

class DllUsuario{
    var usuario: String = ""
    var contrasena : String = ""
}
