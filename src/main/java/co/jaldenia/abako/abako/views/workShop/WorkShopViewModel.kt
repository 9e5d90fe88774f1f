/*
 * Decides on startup whether the workshop screen must ask for a sync or offer to resume a pending
 * order. init starts two coroutines in viewModelScope, and each posts its result to LiveData that
 * WorkShopActivity observes. esTodo and articleCategorySync are plain fields set before the
 * matching post, so the activity can read them when the flag arrives.
 */
package co.jaldenia.abako.abako.views.workShop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.data.model.ArticleCategorySync
import co.jaldenia.abako.abako.domain.useCase.DeleteWorkShopOrderDetailUseCase
import co.jaldenia.abako.abako.domain.useCase.GetArticleCategoryUseCase
import co.jaldenia.abako.abako.domain.useCase.GetSynchronizeProcessUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderDetailUseCase
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.toDateTimeToDate
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WorkShopViewModel @Inject constructor(
    private val getSynchronizeProcessUseCase: GetSynchronizeProcessUseCase,
    private val getWorkShopOrderDetailUseCase: GetWorkShopOrderDetailUseCase,
    private val getArticleCategoryUseCase: GetArticleCategoryUseCase,
    private val deleteWorkShopOrderDetailUseCase: DeleteWorkShopOrderDetailUseCase
) : BaseVM() {

    private val _isSync = MutableLiveData<Boolean>()
    val isSync: LiveData<Boolean> get() = _isSync

    private val _showMessageOrderPending = MutableLiveData<Boolean>()
    val showMessageOrderPending: LiveData<Boolean> get() = _showMessageOrderPending

    var articleCategorySync: ArticleCategorySync? = null

    /**
     * Set from whether a sync process record exists, then handed to SynchronizeDialogFragment.
     */
    var esTodo: String = ""

    init {
        validDateSynchronize()
        validOrderPending()
    }

    private fun validDateSynchronize() {
        viewModelScope.launch {
            val synchronizeProcess = getSynchronizeProcessUseCase("GET")
            // Assigned before the postValue below, so the isSync observer already sees the updated
            // value.
            esTodo = if (synchronizeProcess == null) "S" else "N"
            val dateSync = synchronizeProcess?.fc?.toDateTimeToDate()
            // With no record, dateSync is null, so this posts true unless getOnlyDate() also
            // returns null.
            _isSync.postValue(dateSync != getOnlyDate())
        }
    }

    private fun validOrderPending() {
        viewModelScope.launch {
            val workShopOrderDetail = getWorkShopOrderDetailUseCase.detailPending()
            // Only the first pending detail's article is used to choose the category.
            if (!workShopOrderDetail.isNullOrEmpty()) {
                articleCategorySync = getArticleCategoryUseCase.getArticleCategory(workShopOrderDetail[0].idArt)
                _showMessageOrderPending.postValue(true)
            }
        }
    }

    fun pendingAnswered() = _showMessageOrderPending.postValue(false)

    fun clearPending(){
        _showMessageOrderPending.postValue(false)
        viewModelScope.launch {
            // The flag is reset before this coroutine starts, so the prompt hides without waiting
            // for the delete.
            deleteWorkShopOrderDetailUseCase.invoke(0)
        }
    }
}
