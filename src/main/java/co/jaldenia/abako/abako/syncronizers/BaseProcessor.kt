/*
 * Defines the suspend contract that turns a response of type T into a result of type R.
 */
package co.jaldenia.abako.abako.syncronizers

import android.os.Looper

import kotlin.Pair

interface BaseProcessor<T, R> {
    suspend fun process(response: T): R

    companion object {
        /**
         * Returns the current thread's name paired with whether it is the main looper thread; the
         * processors print this in their log lines.
         */
        fun isUIThread(): Pair<String, Boolean> {
            val isMainThread = Looper.getMainLooper().isCurrentThread
            val threadName = Thread.currentThread().name
            return Pair(threadName, isMainThread)
        }
    }


}
