package co.jaldenia.abako.abako.mvp2.login

import java.util.Date

/**
 * Data class utilizada para manejar datos de request de login
 */
data class  LoginData (val username: String = "",
                       val password: String = "",
                       val idAgencia: Int = 0,
                       val currentDate: Date = Date())
