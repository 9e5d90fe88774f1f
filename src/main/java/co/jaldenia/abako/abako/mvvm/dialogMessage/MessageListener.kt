/*
 * Receives the message row the user taps; MessageVM implements it.
 */
package co.jaldenia.abako.abako.mvvm.dialogMessage

import co.jaldenia.abako.abako.mvp.models.views.MessageData

interface MessageListener {
    fun onClick(message: MessageData)
}
