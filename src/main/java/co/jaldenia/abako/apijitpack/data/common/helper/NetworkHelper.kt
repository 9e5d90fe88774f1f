/*
 * Wraps isInternetAvailable around a held Context, so callers need no Context of their own.
 */
package co.jaldenia.abako.apijitpack.data.common.helper

import android.content.Context
import co.jaldenia.abako.abako.abako.manager.isInternetAvailable

class NetworkHelper(private val context: Context) {

    fun isNetworkConnected(): Boolean = isInternetAvailable(context)
}
