/*
 * Runs the category use case in the view model's scope and posts the returned list to categories.
 */
package co.jaldenia.abako.abako.views.workShop.reception

import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.data.model.ArticleCategorySync
import co.jaldenia.abako.abako.domain.useCase.GetArticleCategoryUseCase
import co.jaldenia.abako.abako.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Loads the workshop service categories for the reception grid.
 */
@HiltViewModel
class ReceptionVM @Inject constructor(
    private val getArticleCategoryUseCase: GetArticleCategoryUseCase
) : BaseVM() {

    val categories = SingleLiveEvent<List<ArticleCategorySync>>()

    fun onLoadCategories() {
        // The coroutine is cancelled with the view model, so a load still unfinished when the
        // screen closes posts nothing.
        viewModelScope.launch {
            categories.postValue(getArticleCategoryUseCase.invoke())
        }
    }
}
