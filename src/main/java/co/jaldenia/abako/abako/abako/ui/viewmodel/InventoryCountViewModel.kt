/*
 * Loads the inventory count through InventoryUseCase and publishes each outcome as an
 * InventoryCounModel on responseViewModel. getInventoryCount posts OnLoanding first. It then
 * checks the remote status, the first message's msgId and the detail list before posting the
 * response or an error. getInventoryCountLocal loads the local source without checks. deleteCount
 * removes a count and then reloads from the local source.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.jaldenia.abako.abako.abako.domain.model.DetailsCount
import co.jaldenia.abako.abako.abako.domain.model.InventoryCountResponse
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase
import co.jaldenia.abako.abako.utils.firstToUpperCase

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import co.jaldenia.abako.abako.abako.utilAbako.MessagesAbako

@HiltViewModel
class InventoryCountViewModel @Inject constructor(
    private val inventoryUseCase: InventoryUseCase
) : ViewModel() {

    /**
     * Holds every state the screen observes; since it is a public var, assigning a new object
     * would leave existing observers on the old one.
     */
    var responseViewModel: MutableLiveData<InventoryCounModel> = MutableLiveData()

    fun getInventoryCount(){

        // Runs in viewModelScope on the main thread, which setting value directly requires; the
        // work is cancelled when the view model is cleared.
        viewModelScope.launch {
            responseViewModel.value = InventoryCounModel.OnLoanding
            val response: InventoryCountResponse = inventoryUseCase.getInventoryCount()
            // A status other than 200 skips every check below and posts OnLocal, with no error
            // text.
            if(response.apiStatus.code == 200){
                if(response.messagesModel.isNotEmpty()){
                    // Only the first message decides the outcome: msgId 1 goes on, and any other
                    // value posts that message's msgStr.
                    if (response.messagesModel[0].msgId == 1){

                        // An empty detail list still posts the first message's msgStr as an error,
                        // even though msgId was 1.
                        if(response.detailsCountModel.isNotEmpty()){
                            val list: List<DetailsCount> = response.detailsCountModel

                            // Details without an EAN cannot be counted
                            val listFilter: List<DetailsCount> = list.filter { it -> it.ean == null || it.ean!!.isEmpty()}

                            // One such detail is enough to withhold the whole response; for
                            // example, two details without EAN give two error lines and no count.
                            if(listFilter.isNotEmpty()){
                                val listDetailsCountsError = arrayListOf<String>()
                                for (detailsCount in listFilter) {
                                    // Each line is the description lowercased with the default
                                    // locale and passed through firstToUpperCase, then " - " and
                                    // the codigo.
                                    listDetailsCountsError.add(
                                        "${detailsCount.descripcion.lowercase(Locale.getDefault())
                                            .firstToUpperCase()} - ${detailsCount.codigo}"
                                    )
                                }
                                responseViewModel.value = InventoryCounModel.OnListError(listDetailsCountsError)
                            }else{
                                responseViewModel.value = InventoryCounModel.ListInventoryCount(response)
                            }
                        }else {
                            responseViewModel.value = InventoryCounModel.OnError(response.messagesModel[0].msgStr)
                        }
                    }else{
                        responseViewModel.value = InventoryCounModel.OnError(response.messagesModel[0].msgStr)
                    }
                }else{
                        // An empty message list is reported with the MessagesAbako.NOT_COUNT text.
                        val error= MessagesAbako.NOT_COUNT
                        responseViewModel.value = InventoryCounModel.OnError(error)
                    }
            }else{
                responseViewModel.value = InventoryCounModel.OnLocal
            }
        }
    }

    /**
     * Posts the local response as it is, with no status, message or EAN checks and no OnLoanding
     * first.
     */
    fun getInventoryCountLocal(){
        viewModelScope.launch{
            val response: InventoryCountResponse = inventoryUseCase.getInventoryCountLocal()
            responseViewModel.value = InventoryCounModel.ListInventoryCount(response)
        }
    }

    fun deleteCount(conte: Int){

        viewModelScope.launch{
            inventoryUseCase.deleteCount(conte)
            // Runs only after deleteCount returns, so the reloaded list already lacks the deleted
            // count.
            getInventoryCountLocal()
        }
    }
}
