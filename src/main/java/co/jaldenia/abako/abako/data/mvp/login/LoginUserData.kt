/*
 * Editable user login input. currentDate is set to the time each instance is built.
 */
package co.jaldenia.abako.abako.data.mvp.login

import java.util.Date

data class LoginUserData(
    var username: String = "",
    var password: String = "",
    var idAgencia: Int = 0,
    var currentDate: Date = Date()
)
