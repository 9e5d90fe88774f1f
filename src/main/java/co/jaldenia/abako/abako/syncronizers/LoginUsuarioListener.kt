/*
 * Callbacks a login flow uses to save user data, navigate, restart or report an error.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.mvp2.login.LoginData

interface LoginUsuarioListener {
    fun saveUserPreferences(loginData: LoginData)
    fun goToTheNextPage()
    fun restartLogin()
    fun onError(msgId: Int)
}
