package co.jaldenia.abako.delivery.view

/**
 * The date arrives as a plain String, so the type enforces no format.
 */
interface ListenerFecha {
    fun onSuccess(fecha: String)
    fun onError(error: String)
}
