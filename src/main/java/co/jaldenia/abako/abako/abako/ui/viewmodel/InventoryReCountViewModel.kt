/*
 * Fetches the inventory recount through the use case and turns each reply into one
 * InventoryReCounModel state on responseViewModel. getInventoryCount posts OnLoanding first, then
 * a count, an error, a list of products without an EAN, or OnLocal. getInventoryCountLocal reads
 * the stored copy instead, and deleteCount removes one count and then reloads that local copy.
 * Every method launches in viewModelScope, so work stops when the view model is cleared.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase
import co.jaldenia.abako.abako.utils.firstToUpperCase

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import co.jaldenia.abako.abako.abako.utilAbako.MessagesAbako

@HiltViewModel
class InventoryReCountViewModel @Inject constructor(private val inventoryUseCase: InventoryUseCase) :
    ViewModel() {

    /**
     * Single stream that the screen observes; every result of the three methods below is set here.
     */
    var responseViewModel: MutableLiveData<InventoryReCounModel> =
        MutableLiveData()

    fun getInventoryCount() {
        viewModelScope.launch {
            responseViewModel.value = InventoryReCounModel.OnLoanding

            val response = inventoryUseCase.getInventoryReCount()
            // Only code 200 is treated as a server reply; any other code, such as 500, posts
            // OnLocal rather than an error.
            if (response.apiStatus.code == 200) {
                if (response.messagesModel.isNotEmpty()) {
                    // A first message with msgId 1 means the count is usable; any other id shows
                    // that message's msgStr. Empty details also show the same msgStr.
                    if (response.messagesModel[0].msgId == 1) {
                        if (response.detailsCountModel.isNotEmpty()) {

                            // Products without an EAN cannot be counted
                            val products =
                                response.detailsCountModel.filter { it.ean.isNullOrEmpty()}
                            // One product without an EAN blocks the whole count. For example, 10
                            // details with 2 lacking an EAN post OnListError with 2 lines of the
                            // form "Description - code". Each description is lowercased, then its
                            // first letter is upper-cased.
                            if (products.isNotEmpty()) {
                                val listError = products.map {
                                    "${it.descripcion.lowercase(Locale.getDefault()).firstToUpperCase()} - ${it.codigo}"
                                } as ArrayList<String>

                                responseViewModel.value =
                                    InventoryReCounModel.OnListError(listError)
                            } else {
                                responseViewModel.value =
                                    InventoryReCounModel.ListInventoryCount(response)
                            }


                        } else {
                            responseViewModel.value =
                                InventoryReCounModel.OnError(response.messagesModel[0].msgStr)

                        }
                    } else {
                        responseViewModel.value =
                            InventoryReCounModel.OnError(response.messagesModel[0].msgStr)
                    }
                } else {
                    responseViewModel.value =
                        InventoryReCounModel.OnError(MessagesAbako.NOT_COUNT)
                }
            } else {
                // Posts no message here, unlike the other failure branches.
                responseViewModel.value = InventoryReCounModel.OnLocal

            }
        }
    }

    /**
     * Posts the stored count directly, with no loading state and no status or EAN checks.
     */
    fun getInventoryCountLocal() {
        viewModelScope.launch {
            val local = inventoryUseCase.getInventoryReCountLocal()
            responseViewModel.value =
                InventoryReCounModel.ListInventoryCount(local)
        }
    }

    /**
     * Both steps share one coroutine, so the delete runs first and the reload of local data then
     * refreshes responseViewModel.
     */
    fun deleteCount(conte: Int) {
        viewModelScope.launch {
            inventoryUseCase.deleteReCount(conte)
            getInventoryCountLocal()
        }
    }
}
