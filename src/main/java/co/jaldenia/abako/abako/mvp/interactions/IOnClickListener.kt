package co.jaldenia.abako.abako.mvp.interactions

/**
 * Interfaz usada para clases que implementen una vista a la cual se le quiera asignar un click
 *
 */
interface IOnClickListener {
    /**
     * Both parameters have defaults, so a caller may pass nothing; item can be null.
     */
    fun <T> onClick(item: T? = null, tipo:String = "")
}
