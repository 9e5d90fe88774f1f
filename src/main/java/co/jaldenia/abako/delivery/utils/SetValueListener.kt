/*
 * Contract for setting an item's value, with an error id and the item passed back through a
 * callback.
 */
package co.jaldenia.abako.delivery.utils

interface SetValueListener<T> {
    fun setChangeValue(
        value: T,
        newValue: Double,
        result: (errorId: Int, item: T) -> Unit
    )
}
