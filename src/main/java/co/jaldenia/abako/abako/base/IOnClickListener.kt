/*
 * Generic click callback that hands the implementer an item of type T.
 */
package co.jaldenia.abako.abako.base

interface IOnClickListener<T> {
    fun onClick(t: T)
}
