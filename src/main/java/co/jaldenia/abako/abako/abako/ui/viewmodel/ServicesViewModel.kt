/*
 * Loads a list of ProgrammingModel for observers and reports progress through loading and error
 * flags. getProgramming runs in viewModelScope: it raises isLoading and asks
 * servicesUseCase.getProgramming for a Boolean. Only on true does it read the repository response
 * and publish its programaciones.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.abako.data.model.ProgrammingModel
import co.jaldenia.abako.abako.abako.domain.usecase.ServicesUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ServicesViewModel @Inject constructor(
    private val servicesUseCase: ServicesUseCase
): ViewModel() {

    private val _programmingList = MutableLiveData<List<ProgrammingModel>>()
    val programmingList: LiveData<List<ProgrammingModel>> get() = _programmingList

    private val _mIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _mIsLoading

    private val _mIsError = MutableLiveData<Boolean>()
    val isError: LiveData<Boolean> get() = _mIsError


    fun getProgramming() {
        viewModelScope.launch {
            _mIsLoading.value = true
            try {
                val result = servicesUseCase.getProgramming()
                if (!result){
                    _mIsError.value = true
                } else {
                    val response = servicesUseCase.repository.getProgramming()
                    _programmingList.value = response.programaciones
                    _mIsError.value = false
                }
            }catch (e: Exception) {
                // Any exception from either call sets the error flag and leaves programmingList at
                // its last value.
                _mIsError.value = true
            } finally {
                // Runs on success, on false and on exception, so isLoading always goes back to
                // false.
                _mIsLoading.value = false
            }
        }
    }


}
