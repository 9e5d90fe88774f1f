/*
 * Drives an inventory count screen: it loads a count's detail through InventoryUseCase, saves the
 * quantity counted for each line and sends the finished count. Each method except the last
 * launches a coroutine in viewModelScope and reports back by replacing the immutable State through
 * updateState. The UI reads flags such as isLoading, isWarnin and isSuccess to tell the outcome
 * apart. The recount flag is passed unchanged to every use case call.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.abako.domain.model.DetailsCount
import co.jaldenia.abako.abako.abako.domain.model.InventoryCountResponse
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase
import co.jaldenia.abako.common.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import co.jaldenia.abako.abako.abako.utilAbako.MessagesAbako

@HiltViewModel
class InventorScannerViewModel @Inject constructor(
    private val inventoryUseCase: InventoryUseCase
):BaseViewModel<InventorScannerViewModel.State, InventorScannerViewModel.Event>(State()) {

    /**
     * The error field holds the text for both warnings and failures. Only updateCantDetalle sets
     * postion and item; sentConut resets postion to 0.
     */
    data class State(
        val counts: InventoryCountResponse = InventoryCountResponse(),
        val isLoading: Boolean = false,
        val error: String = "",
        val errors: ArrayList<String> = arrayListOf(),
        val isItem: Boolean = false,
        val isWarnin: Boolean = false,
        val isSuccess: Boolean = false,
        val postion:Int=0,
        val item:InventoryCountResponse= InventoryCountResponse()
    )

    interface Event{

        data class OpenDetailCount(val count: InventoryCountResponse, val isRecount:Boolean=true):Event
    }

    fun getInventoryIdCount(idCount:Int, recount:Boolean){
        viewModelScope.launch{
            // Old messages and result flags are cleared first, so a stale warning or success does
            // not show while the fetch runs.
            updateState { it.copy(isLoading = true, error = "", errors = ArrayList(),
                isWarnin = false, isSuccess = false
            ) }
            // The final update replaces counts with the fetched result and clears isItem.
            val resultDetalleCount = inventoryUseCase.getInventoryIdCount(idCount,recount)
            updateState {
                it.copy(
                    counts = resultDetalleCount, isLoading = false,
                    error = "",
                    errors = ArrayList(), isItem = false,
                    isWarnin = false, isSuccess = false
                )
            }
        }
    }

    fun sentConut(idCount: Int, recount: Boolean) {
        viewModelScope.launch{
            // The count is only sent once no product is left pending
            val cant = inventoryUseCase.getCountPending(recount)
            // A pending count above zero stops the send: the warning is raised and no count is
            // read or sent.
            if(cant>0){
                updateState {
                    it.copy(isLoading = false, error =MessagesAbako.PRODUCTOS_TO_COUNT,
                        errors = ArrayList(), isItem = false,
                        isWarnin = true, isSuccess = false)
                }
               return@launch
            }
            // The count is read again just before sending, so the payload carries the quantities
            // saved so far.
            var resultDetalleCount = inventoryUseCase.getInventoryIdCount(idCount,recount)
            val result =inventoryUseCase.setInventoryCount(resultDetalleCount,recount)
            // When the code is 200, the first message decides the state. A msgId of 1 is a plain
            // success. Any other msgId shows its msgStr as a warning, with isSuccess still true.
            if(result.apiStatus.code==200){
                if(result.messagesModel.isNotEmpty()){
                    if(result.messagesModel[0].msgId==1){
                        updateState {
                            it.copy(isLoading = false, error ="",
                                errors = ArrayList(), isItem = false,
                                isWarnin = false, isSuccess = true, postion = 0)
                        }
                    }else{
                        updateState {
                            it.copy(isLoading = false, error =result.messagesModel[0].msgStr,
                                errors = ArrayList(), isItem = false,
                                isWarnin = true, isSuccess = true, postion = 0)
                        }
                    }
                }
            }else{
                // For any code other than 200, the API's error text is shown and both flags stay
                // false.
                updateState {
                    it.copy(isLoading = false, error =result.apiStatus.error,
                        errors = ArrayList(), isItem = false,
                        isWarnin = false, isSuccess = false, postion = 0)
                }
            }
        }
    }

    fun updateCantDetalle(detailsCount: DetailsCount, idCount: Int, recount: Boolean) {
        viewModelScope.launch {
            // This sets the flag on the caller's own DetailsCount object before the quantity is
            // saved.
            detailsCount.contado=true
            inventoryUseCase.updateCantDetalle(detailsCount.cantContada,detailsCount.id, recount)
            var resultDetalleCount = inventoryUseCase.getInventoryIdCount(idCount,recount)
            // With isItem true, the UI refreshes one row: postion comes from the edited line, and
            // the fresh count goes into item while counts is left as it was.
            updateState {
                it.copy(isLoading = false, error ="",
                    errors = ArrayList(),
                    isItem = true, isWarnin = false,
                    isSuccess = false, postion = detailsCount.position, item = resultDetalleCount)
            }
        }
    }
    /**
     * Unlike the other methods, this one calls the use case directly on the caller's thread,
     * without launching a coroutine.
     */
    fun updateState(estado: Int, idCount: Int,recount: Boolean) {
        inventoryUseCase.updateConteo(estado,idCount,recount)
    }
}
