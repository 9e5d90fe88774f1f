package co.jaldenia.abako.apijitpack.data.common.utils

import java.io.IOException

/**
 * Errors of the backend calls. They are IOExceptions so that OkHttp interceptors may throw them.
 */
open class ApiAbakoException(message: String? = null) : IOException(message)

class TimeOut : ApiAbakoException()

class NoInternet : ApiAbakoException("NO_INTERNET_CONNECTION")

class ServerError(message: String? = null) : ApiAbakoException(message)

class BadRequest(message: String? = null) : ApiAbakoException(message)

class NotFound(message: String? = null) : ApiAbakoException(message)

class Unauthorized(message: String? = null) : ApiAbakoException(message)

class BackEndException(message: String? = null) : ApiAbakoException(message)
