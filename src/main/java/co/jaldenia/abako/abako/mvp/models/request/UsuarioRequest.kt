/*
 * A credential request in which Usuario and Password must be given, while EsAgente defaults to
 * "0".
 */
package co.jaldenia.abako.abako.mvp.models.request

data class UsuarioRequest(
    val Usuario: String,
    val Password: String,
    val EsAgente: String = "0"
)
