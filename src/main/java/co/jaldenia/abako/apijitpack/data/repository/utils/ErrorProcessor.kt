/*
 * Declares the contract for turning a Throwable into displayable text.
 */
package co.jaldenia.abako.apijitpack.data.repository.utils

interface ErrorProcessor {
    fun handlerError(error: Throwable): String
}
