/*
 * Sends a JSON POST to a server through a Volley queue and, on success, can start the next
 * synchronizer in a linked chain. buildRequest stores a prepared request, and execute adds it to
 * the queue. The success callback notifies the listener, then runs the response and precondition
 * processors in a coroutine. It builds and executes nextSyncronizer only when both return true.
 * cleanUp cancels pending coroutine work, and getFecha reads a stored date through SincronizarDTO.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.data.entities.supervisor.InicioCierreAsesor
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

open class BaseSyncronizer(
    private var requestQueue: RequestQueue,
    protected var onResponseListener: OnResponseListener?) {

    /**
     * Next link in the chain. Its build() and execute() are called only after this instance's
     * response passes both processors.
     */
    var nextSyncronizer: BaseSyncronizer? = null
    /**
     * Optional gate checked after responseProcessor. A null gate counts as passed.
     */
    protected var preconditionProcessor: BaseProcessor<Any, Boolean>? = null
    /**
     * Set only by the buildRequest overloads. It stays null if they were never called or if the
     * JSON body failed to parse.
     */
    private var request: JsonObjectRequest? = null
    /**
     * Runs just before the request is queued, and only when both network checks pass.
     */
    var preExecutionTasks: () -> Unit = { }

    /**
     * A SupervisorJob, so one failed child coroutine does not cancel the others or the scope
     * itself.
     */
    val job: CompletableJob = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.Main + job)

    private var mydb: DBHelper = DBHelper.getInstance()
    private var sincronizarDTO: SincronizarDTO = SincronizarDTO(mydb)

    /**
     * Decides whether this step finished. A null processor counts as finished.
     */
    protected var responseProcessor: BaseProcessor<JSONObject, Boolean>? = null
        get() = field
        set(processor) {
            field = processor
        }

    constructor(requestQueue: RequestQueue, onResponseListener: OnResponseListener?, processor: BaseProcessor<JSONObject, Boolean>) : this(requestQueue, onResponseListener) {
        responseProcessor = processor
    }

    fun execute() {
        // Throws IllegalArgumentException when no request was prepared. The base build() returns
        // this without creating one.
        requireNotNull(request) { "build() method must be call before execute()" }

        if (!checkNetwork()) {
            onResponseListener?.onShowMsg("Error en la conexión a la red")
        } else if (!checkConnection()) {
            onResponseListener?.onShowMsg("No tiene acceso al servidor")
        } else {
            preExecutionTasks()
            requestQueue.add(request)
        }
    }

    fun cleanUp() {
        // Cancels only the children. The job stays active, so the scope can still launch later
        // work.
        scope.coroutineContext.cancelChildren()
    }

    @Deprecated("Se debe usar mientras se migra el resto de servicios al otro build request")
    private fun buildRequest(
        url: String?,
        postParameters: HashMap<String, Any?>,
        showMessages: Boolean,
        responseListener: OnResponseListener?
    ) {
        // If the map cannot be turned into a JSONObject, the exception is printed and request
        // keeps its earlier value.
        try {
            val jsonBody = JSONObject(Gson().toJson(postParameters))

            val successListener = Response.Listener<JSONObject> { response -> onSuccess(response, responseListener) }
            val errorListener = Response.ErrorListener { error ->
                if (showMessages && responseListener != null) responseListener.onNetworkError(error)
            }

            request = object : JsonObjectRequest(Request.Method.POST, url, jsonBody, successListener, errorListener) {
                override fun getHeaders(): Map<String, String> {
                    val params = HashMap<String, String>()
                    params["Content-Type"] = "application/json; charset=utf-8"
                    return params
                }
            }.apply {
                // Volley ends a request when retry() throws. Throwing here stops after the first
                // failure. TIMEOUT is in milliseconds, so 100000 gives 100 seconds.
                setRetryPolicy(object : RetryPolicy {
                    override fun getCurrentTimeout() = TIMEOUT

                    override fun getCurrentRetryCount() = RETRY_COUNT

                    override fun retry(error: VolleyError) {
                        throw error
                    }
                })
            }
            // Only the tail of a chain sends immediately. A request built while nextSyncronizer is
            // set stays stored until execute() is called.
            if (nextSyncronizer == null) {
                this.execute()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    @Deprecated("Se debe usar mientras se migra el resto de servicios al otro build request")
    private fun onSuccess(response: JSONObject, responseListener: OnResponseListener?) {
        // The listener sees the raw response before any processor runs.
        responseListener?.onResponse(response)

        scope.launch {
            // Both processors run before the check. The precondition is evaluated even when
            // isFinished is false. For example, with isFinished false and the precondition true,
            // no next step starts.
            val isFinished = withContext(Dispatchers.Main) {
                responseProcessor?.process(response) ?: true
            }
            val meetPrecondition = withContext(Dispatchers.Main) {
                preconditionProcessor?.process(response) ?: true
            }
            if (isFinished && meetPrecondition) nextSyncronizer?.build()?.execute()
        }
    }

    private fun onSuccess(response: JSONObject) {
        onSuccess(response, onResponseListener)
    }

    /**
     * Unlike the deprecated overload, this one only prepares the request and never executes it.
     * Errors reach onResponseListener only when showMessages is true.
     */
    protected fun buildRequest(
        url: String?,
        postParameters: Map<out String?, Any?>,
        showMessages: Boolean
    ) {
        try {
            val jsonBody = JSONObject(Gson().toJson(postParameters))

            val successListener = Response.Listener<JSONObject> { response -> onSuccess(response) }
            val errorListener = Response.ErrorListener { error ->
                if (showMessages) onResponseListener?.onNetworkError(error)
            }

            request = object : JsonObjectRequest(Request.Method.POST, url, jsonBody, successListener, errorListener) {
                override fun getHeaders(): Map<String, String> {
                    val params = HashMap<String, String>()
                    params["Content-Type"] = "application/json; charset=utf-8"
                    return params
                }
            }.apply {
                setRetryPolicy(object : RetryPolicy {
                    override fun getCurrentTimeout() = TIMEOUT

                    override fun getCurrentRetryCount() = RETRY_COUNT

                    override fun retry(error: VolleyError) {
                        throw error
                    }
                })
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun checkConnection(): Boolean {
        // Sin verificación: siempre se asume acceso al servidor
        return true
    }

    private fun checkNetwork(): Boolean {
        // Sin verificación: siempre se asume conexión a la red
        return true
    }

    /**
     * Subclasses can override this to prepare their request. onSuccess calls it on the next link
     * before execute().
     */
    open fun build(): BaseSyncronizer {
        return this
    }

    /**
     * Delegates the lookup for the given update type to SincronizarDTO.
     */
    open fun getFecha(tipoActualizacion: String): String {
        return sincronizarDTO.getFecha(tipoActualizacion)

    }

    /**
     * Every method has an empty default body, so implementers override only the callbacks they
     * need.
     */
    interface OnResponseListener {
        fun onResponse(response: JSONObject) {}

        fun onNetworkError(error: VolleyError) {}

        fun onShowMsg(msgStr: String) {}
    }

    fun borrarCierreDia(inicioCierreAsesor: InicioCierreAsesor) {
        // Appends the endpoint path directly to the selected IP string, with no separator added.
        val url = String.format("%1\$s%2\$s", Empleado.getIpSeleccionada(), "/SetBorrarCierreDia")

        val postParameters = HashMap<String, Any?>()
        postParameters[ID_PERSONA_KEY] = inicioCierreAsesor.idPersona
        // Uses the deprecated overload, so this call also sends immediately when nextSyncronizer
        // is null.
        buildRequest(url, postParameters, true, onResponseListener)
    }

    companion object {
        private const val RETRY_COUNT = 10
        private const val TIMEOUT = 100000

        private const val TAG = "BaseSyncronizer"
    }
}
