/*
 * Callback for a backup operation reporting success, or failure with a message.
 */
package co.jaldenia.abako.abako.utils.backup

interface IBackUpResponse {
    fun onSuccess()
    fun onError(error: String)
}
