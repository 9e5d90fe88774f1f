/*
 * Two fixed title kinds, Error and Advertence, as an enum.
 */
package co.jaldenia.abako.common.utils

enum class DefaultTitle {
    Error, Advertence
}
