/*
 * Callback contract that passes a clicked item of type T to its handler.
 */
package co.jaldenia.abako.common.utils

interface IOnClickListener<in T> {
    fun onClick(t: T)
}
