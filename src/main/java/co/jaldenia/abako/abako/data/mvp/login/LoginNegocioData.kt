/*
 * Read-only negocio and contrasena pair that is compared by value.
 */
package co.jaldenia.abako.abako.data.mvp.login

data class LoginNegocioData(val negocio: String, val contrasena: String)
