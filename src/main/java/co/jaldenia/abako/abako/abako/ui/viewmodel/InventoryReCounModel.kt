/*
 * States the inventory recount view model posts: loading, a fetched count, a switch to local data,
 * one error message, or a list of products lacking an EAN.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.domain.model.InventoryCountResponse

sealed class InventoryReCounModel {
    object OnLoanding : InventoryReCounModel()
    data class ListInventoryCount(val inventoryCountResponse: InventoryCountResponse) :
        InventoryReCounModel()

    object OnLocal : InventoryReCounModel()
    data class OnError(val onError: String) : InventoryReCounModel()
    data class OnListError(val listError: ArrayList<String>) : InventoryReCounModel()
}
