/*
 * Contract for changing an item's quantity, either to a typed value with an error-id callback, or
 * by a button operation.
 */
package co.jaldenia.abako.delivery.utils

import co.jaldenia.abako.common.utils.OperationType

interface SetQuantityListener<T> {
    fun setChangeQuantity(
        value: T,
        newQuantity: Double,
        result: (errorId: Int, item: T) -> Unit
    )

    fun setQuantityFromButton(
        value: T,
        operationType: OperationType
    )
}
