/*
 * Maps an item to an integer type value.
 */
package co.jaldenia.abako.common.base

interface OptionItemViewHolder<T> {
    fun type(t: T): Int
}
