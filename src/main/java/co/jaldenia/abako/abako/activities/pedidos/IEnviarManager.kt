/*
 * Callback for a send operation: either success with no data or an error text.
 */
package co.jaldenia.abako.abako.activities.pedidos

interface IEnviarManager {
    fun onSuccess()
    fun onError(error: String)
}
