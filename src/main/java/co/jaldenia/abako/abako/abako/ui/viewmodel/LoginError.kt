/*
 * Login failures, each pairing a negative code from -2 to -4 with its message from MessagesAbako.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.utilAbako.MessagesAbako

enum class LoginError(val type: Int, val message: String) {

    ERROR_INFORMATION(-2, MessagesAbako.MESSAGE_ERROR_INFORMATION),
    ERROR_SERVICE_SETTING(-3, MessagesAbako.MESSAGE_ERROR_SERVICE_SETTING),
    ERROR_DATA_SETTING(-4, MessagesAbako.MESSAGE_ERROR_DATA_SETTING)
}
