@file:JvmName("InventoryModelKt")

package co.jaldenia.abako.abako.abako.data.model

// Stock minus the absolute value of the pending quantity
fun InventoryModel.fullStock(): Double =
    if (pd < 0.0) (stk - (-1.0 * pd)) else (stk - pd)
