/*
 * Callback for a date lookup: a date string on success, or an error message.
 */
package co.jaldenia.abako.abako.abako.ui.view

interface ListenerFecha {
    fun onSuccess(fecha:String)
    fun onError(e:String)
}
