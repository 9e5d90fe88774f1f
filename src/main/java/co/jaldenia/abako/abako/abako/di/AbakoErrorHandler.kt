/*
 * OkHttp interceptor that logs each outgoing request and turns every outcome into a Response. A
 * 200 reply passes through with its body rebuilt. A body containing "Object " becomes a synthetic
 * HTTP/1.1 reply with code 999. Any other code becomes a synthetic reply that keeps that code.
 * Exceptions raised while proceeding are caught and also become code 999 replies. In every
 * synthetic reply the message carries the error text and the body is wrapped in braces.
 */
package co.jaldenia.abako.abako.abako.di

import android.util.Log
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import okio.Buffer

class AbakoErrorHandler  : Interceptor {
    val OK: Int = 200

    val PERMISO_OK: Int = 1

    val PERMISO_NEGADO: Int = 2

    val GET: String = "GET"

    /**
     * These four message constants are chosen by exception type in the catch block; API_SERVE also
     * labels non-200 replies.
     */
    val API_TIME: String = "Tiempo de espera: compruebe su conexión a Internet."

    val API_CONEXION: String = "No se puede establecer una conexión. Por favor revisa tu internet."

    val API_CIERRE: String = "Cierre de conexión. Por favor revisa tu internet."

    val API_SERVE: String = "No se puede acceder al servidor, inténtelo de nuevo más tarde."

    val PENDIENTE: String = "pendiente"

    var PERMISO: Int = 0
        private set


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.e("log envio ", request.url.toString())
        // Copies the request body into a buffer so it can be logged line by line; a request
        // without a body logs a single empty line.
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        val bodyString = buffer.readUtf8()
        val lines = bodyString.split("\n")
        for (line in lines) {
            println(line)
            Log.e("log envio ", line)
        }
        try {
            val response = chain.proceed(request)
            var code = response.code
            // Calling string() consumes the body, which is why each branch below builds a new body
            // from message instead of reusing the original. A null body throws here and lands in
            // the catch block.
            val message = response.body!!.string()

            // El servidor responde con un error de objeto dentro del cuerpo
            if (message.contains("Object ")) {
                // The marker check runs before the code switch, so even a 200 reply whose body
                // contains "Object " goes to the 999 branch. For example, body "Object x" becomes
                // "{Object x}".
                code = -1020
            }

            // Replies that are neither marked nor 200 keep their status code but get API_SERVE as
            // the message and the original reason phrase in braces as the body.
            val resp = when (code) {
                -1020 ->
                    Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(999).message(message)
                        .body(
                            "{$message}".toResponseBody(null)
                        )
                        .build()
                // Keeps the original headers and content type and only replaces the consumed body.
                OK ->
                    response.newBuilder().body(
                        message.toResponseBody(response.body?.contentType())
                    ).build()
                else ->
                    Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                        .code(response.code).message(API_SERVE)
                        .body(
                            ("{" + response.message + "}").toResponseBody(null)
                        )
                        .build()
            }
            return resp
        } catch (e: Exception) {
            e.printStackTrace()

            Log.e("error de conexion ", e.message.toString())
            val resultado: String

            // SocketTimeoutException and UnknownHostException are IOException subclasses. They
            // must be tested before the IOException branch, or they would get API_SERVE.
            if (e is SocketTimeoutException)
                resultado = API_TIME
            else if (e is UnknownHostException)
                resultado = API_CONEXION
            else if (e is ConnectionShutdownException)
                resultado = API_CIERRE
            else if (e is IOException)
                resultado = API_SERVE

            else if (e is IllegalStateException)
                resultado = API_SERVE

            else
                resultado = API_SERVE

            // The body is the exception's toString wrapped in braces, and code 999 is the same
            // code the marker branch uses.
            val resp =
                Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(999)
                    .message(resultado)
                    .body(("{$e}").toResponseBody(null))
                    .build()

            return resp
        }

    }
}
