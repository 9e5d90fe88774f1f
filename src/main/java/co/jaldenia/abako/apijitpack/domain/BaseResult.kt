/*
 * A two-case result: Success carries data, and Error carries the raw error payload.
 */
package co.jaldenia.abako.apijitpack.domain

sealed class BaseResult<out T : Any, out U : Any> {
    data class Success<T : Any>(val data: T) : BaseResult<T, Nothing>()
    data class Error<U : Any>(val rawResponse: U) : BaseResult<Nothing, U>()
}
