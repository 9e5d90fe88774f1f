/*
 * Signs a business in with its name and password through the use case. The outcome is reported as
 * a ShowMessage on loginBusinessData. The request is built from the two strings unchanged, and the
 * call runs in viewModelScope.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.jaldenia.abako.abako.abako.data.model.request.BusinessRequest
import co.jaldenia.abako.abako.abako.domain.usecase.CodiUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginBusinessAbakoViewModel @Inject constructor(private val codiUseCase: CodiUseCase) :
    ViewModel() {


    var loginBusinessData: MutableLiveData<LoginBusinessData> = MutableLiveData()

    fun signBusiness(business: String, password: String) {
        viewModelScope.launch {

            val response = codiUseCase.signBusiness(BusinessRequest(business, password))

            // Success is read from apiStatus.success, not from a status code. A success shows the
            // fixed text "Exitoso", and a failure shows apiStatus.error. No other
            // LoginBusinessData state is posted here.
            if (response.apiStatus.success) {
                loginBusinessData.value = LoginBusinessData.ShowMessage("Exitoso")
            } else {
                loginBusinessData.value = LoginBusinessData.ShowMessage(response.apiStatus.error)
            }
        }

    }


}
