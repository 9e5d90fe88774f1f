/*
 * Immutable data holder pairing a message with fecha and estado; equality compares all three.
 */
package co.jaldenia.abako.abako.data.mvp

data class ErrorApp(
        val msg: String,
        val fecha: String,
        val estado: Boolean
)
