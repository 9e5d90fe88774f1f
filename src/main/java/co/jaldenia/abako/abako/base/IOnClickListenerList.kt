package co.jaldenia.abako.abako.base

/**
 * The implementer supplies tipoSend; onClick gets a position and a value.
 */
interface IOnClickListenerList {
    val tipoSend: String
    fun <T> onClick(position: Int, t: T)
}
