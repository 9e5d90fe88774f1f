/*
 * Holds one process-wide Volley request queue behind a singleton, which must be set up with init
 * before getInstance is called. executeInOrder records each request in a set and then hands it to
 * that queue.
 */
package co.jaldenia.abako.abako.utils.networking

import android.content.Context

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

import kotlin.jvm.JvmStatic

class RequestManager private constructor(context: Context) {

    val requestQueue: RequestQueue =
            Volley.newRequestQueue(context)
    private val requestsWaitingToBeExecuted =
        HashSet<Request<*>>()
    private val requestFinishedListener =
            RequestQueue.RequestFinishedListener<Any> {
            }


    fun executeInOrder(request: Request<*>) {
        // The set is locked on its own monitor so that concurrent callers do not modify it at the
        // same time.
        synchronized(requestsWaitingToBeExecuted) {
            requestsWaitingToBeExecuted.add(request)
        }
        requestQueue.add(request)

    }

    companion object {

        private const val TAG = "RequestManager"


        private var instance: RequestManager? = null


        /**
         * Only the first call creates the instance; later calls leave it unchanged, whatever
         * context they pass.
         */
        @JvmStatic
        fun init(context: Context) {
            if (instance == null) {
                instance = RequestManager(context)
            }
        }


        /**
         * Throws IllegalStateException until init has run at least once.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): RequestManager {
            if (instance == null) {
                throw IllegalStateException(
                    "Must Initialize $TAG before using getInstance()")
            }
            return instance as RequestManager
        }
    }
}
