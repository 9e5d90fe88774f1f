/*
 * Closed set of states posted by InventoryCountViewModel: a loaded response, one error text, a
 * list of error lines, loading, and OnLocal, which is sent when the remote status is not 200.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.domain.model.InventoryCountResponse

sealed class InventoryCounModel {
    data class ListInventoryCount(
        val inventoryCountResponse: InventoryCountResponse
    ) : InventoryCounModel()
    data class OnError(val onError: String): InventoryCounModel()
    object OnLoanding : InventoryCounModel()
    object OnLocal : InventoryCounModel()
    data class OnListError(val listError: ArrayList<String>): InventoryCounModel()
}
