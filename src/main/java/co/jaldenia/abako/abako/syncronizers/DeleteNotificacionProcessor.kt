/*
 * Reads the plain, uncompressed JSON reply to a notification deletion and reports the outcome
 * through the listener.
 */
package co.jaldenia.abako.abako.syncronizers

import android.util.Log

import co.jaldenia.abako.abako.utils.validException

import org.json.JSONException
import org.json.JSONObject

class DeleteNotificacionProcessor(private val listener: ProcessingResponseListener) : BaseProcessor<JSONObject, Boolean> {
    companion object {
        private val TAG = DeleteNotificacionProcessor::class.simpleName
    }

    override suspend fun process(response: JSONObject): Boolean {
        Log.d(TAG, "Executing process in UI thread? ${BaseProcessor.isUIThread()} ")
        return try {
            val msgId = response.getInt("MsgId")

            // Any MsgId other than -1 counts as success. On -1, MsgStr is shown and false is
            // returned.
            if (msgId != -1) {
                listener.hideProgress()
                true
            } else {
                listener.showMessage(response.getString("MsgStr"))
                false
            }
        } catch (e: JSONException) {
            Log.e(TAG, e.toString())
            listener.showMessage("Error ${e.message.validException()}")
            listener.hideProgress()
            e.printStackTrace()
            false
        }
    }
}
