/*
 * Outcome of a repository call: Success carries data, Error carries a Throwable.
 */
package co.jaldenia.abako.abako.data.repository

sealed class Response<out T> {

    class Success<out T>(val data: T) : Response<T>()
    class Error(val exception: Throwable) : Response<Nothing>()
}
