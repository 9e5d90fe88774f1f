/*
 * Any exception not caught below, such as an UnknownHostException, leaves apiCall unchanged.
 */
package co.jaldenia.abako.apijitpack.data.common.utils

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Runs one backend call and turns its HTTP errors, time-outs and unreadable answers into the
 * exceptions above.
 */
suspend fun <T> apiCall(call: suspend () -> T): T =
    try {
        call()
    } catch (e: HttpException) {
        // The server's error body takes precedence over the status text; once read here, the body
        // cannot be read again.
        val message = e.response()?.errorBody()?.string() ?: e.message()
        // For example, 403 gives Unauthorized, 503 gives ServerError and 409 gives
        // BackEndException.
        throw when (e.code()) {
            400 -> BadRequest(message)
            401, 403 -> Unauthorized(message)
            404 -> NotFound(message)
            in 500..599 -> ServerError(message)
            else -> BackEndException(message)
        }
    } catch (e: SocketTimeoutException) {
        throw TimeOut()
    } catch (e: JsonParseException) {
        throw BackEndException(e.message)
    } catch (e: MalformedJsonException) {
        throw BackEndException(e.message)
    }
