package co.jaldenia.abako.abako.mvp.interactions

/**
 * Interfaz usada para clases que implementen una vista a la cual se le quiera asignar un click
 *
 */
interface IOnClickListener {
    /**
     * tipo has a default; item can be null when T is nullable.
     */
    fun <T> onClick(item: T, tipo:String = "")
}
