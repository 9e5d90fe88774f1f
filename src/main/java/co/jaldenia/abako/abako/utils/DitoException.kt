/*
 * Exception that also exposes its message as the error property.
 */
package co.jaldenia.abako.abako.utils

class DitoException(val error: String) : Exception(error)
