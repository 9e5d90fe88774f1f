/*
 * Fetches product price or inventory rows for a screen. Each load method asks ArticuloSyncDTO for
 * rows filtered by the op given at construction and publishes them through LiveData. On an
 * exception it posts the message to warning and publishes null.
 */
package co.jaldenia.abako.abako.mvvm.priceAndInventory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO
import co.jaldenia.abako.abako.mvp.models.views.PriceOrInventory

class PriceOrInventoryVM(private val op: String) : BaseVM() {

    private val list: MutableLiveData<List<PriceOrInventory>?> = MutableLiveData()
    val imprimir: MutableLiveData<List<PriceOrInventory>?> = MutableLiveData()

    fun loadData(search: String) {
        val infoProduct = try {
            ArticuloSyncDTO().getInfoProduct(search, op)
        } catch (e: Exception) {
            warning.value = e.message
            null
        }
        list.value = infoProduct
    }

    fun loadDataAll() {
        val infoProduct = try {
            // A single space is passed as the search term here, while loadData passes the caller's
            // text unchanged.
            ArticuloSyncDTO().getInfoProduct(" ", op)
        } catch (e: Exception) {
            warning.value = e.message
            null
        }
        list.value = infoProduct
    }

    fun imprimirDataAll() {
        val infoProductInventory = try {
            ArticuloSyncDTO()
                .getInfoProductInventory(" ", op)
        } catch (e: Exception) {
            warning.value = e.message
            null
        }
        // Print rows go to their own LiveData, so observers of getData do not see them.
        imprimir.value = infoProductInventory
    }

    fun getData(): LiveData<List<PriceOrInventory>?> {
        return list
    }
}
