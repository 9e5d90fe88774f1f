/*
 * Decides where the splash screen goes next and publishes each decision as one
 * SplashAbakoActivityData value on a LiveData. appsFakeGps and loadData are separate entry points;
 * each launches a coroutine on viewModelScope and sets the value when the use case answers.
 * loadData checks in a fixed order: first the time setting, then a missing business, then the
 * stored user.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.domain.usecase.SplashAbakoUseCase
import co.jaldenia.abako.abako.utils.getOnlyDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SplashAbakoActivityViewModel @Inject constructor(private val splashAbakoUseCase: SplashAbakoUseCase) : ViewModel() {

    /**
     * Observers attach to this instance, so assigning a new MutableLiveData would leave them
     * watching the old one.
     */
    var splashAbakoActivityData = MutableLiveData<SplashAbakoActivityData>()

    fun appsFakeGps(){
        viewModelScope.launch {
            // The use case result is wrapped unchanged in AppsFakeGps.
            splashAbakoActivityData.value = SplashAbakoActivityData.AppsFakeGps(splashAbakoUseCase.appsFakeGps())
        }
    }

    fun loadData(isTimeFetchedFromTheNetwork: Boolean){
        viewModelScope.launch {
            // The time check comes first, so a missing business is not reported while this message
            // applies.
            if (splashAbakoUseCase.automaticTimeSetting() && !isTimeFetchedFromTheNetwork) {
                splashAbakoActivityData.value = SplashAbakoActivityData.OnShowMessage
            } else if (splashAbakoUseCase.businessMissing) {
                splashAbakoActivityData.value = SplashAbakoActivityData.GoToLoginBusiness
            } else {
                // Once businessMissing is false, user must be non-null here; a null would throw
                // inside the coroutine.
                val user = splashAbakoUseCase.user!!
                // sameDay holds only when idPersona is positive, fecha is non-empty and fecha
                // parses to a date equal to getOnlyDate(); any parse exception, or a null parse
                // result, counts as false.
                val sameDay = (user.idPersona > 0
                        && !user.fecha.isNullOrEmpty() &&
                        try {
                            App.dateFormat.parse(user.fecha!!)?.let {
                                it == getOnlyDate()
                            } ?: false
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        })
                // A stored user whose date is not today still goes to user login.
                if (!user.usuario.isNullOrEmpty() && sameDay) {
                    // For example, idPersona 7, usuario "ana" and today's fecha give
                    // GoToLoginBusiness, while idPersona 0 with the same data gives GoToLoginUser.
                    splashAbakoActivityData.value = SplashAbakoActivityData.GoToLoginBusiness
                } else {
                    splashAbakoActivityData.value = SplashAbakoActivityData.GoToLoginUser
                }
            }
        }
    }

}
