package co.jaldenia.abako.abako.base

/**
 * The implementer supplies the send type; onClick gets a position and a value.
 */
interface IOnClickListenerList {
    fun getTipoSend(): String?
    fun <T> onClick(position: Int, t: T)
}
