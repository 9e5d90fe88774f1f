/*
 * Pairs a send-success flag, false by default, with a message text.
 */
package co.jaldenia.abako.abako.abako.manager

data class CoreSendEstado(
    val estadoEnvio: Boolean = false,
    val mensaje: String = "",
)
