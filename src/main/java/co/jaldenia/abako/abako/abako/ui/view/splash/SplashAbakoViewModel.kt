package co.jaldenia.abako.abako.abako.ui.view.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.domain.usecase.SplashAbakoUseCase
import co.jaldenia.abako.abako.utils.getOnlyDate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SplashAbakoViewModel @Inject constructor(
    private val splashAbakoUseCase: SplashAbakoUseCase,
) : ViewModel() {

    /**
     * Holds only the latest outcome. Each appsFakeGps call posts a new AppsFakeGps, which restarts
     * the fragment's checks.
     */
    var splashAbakoActivityData = MutableLiveData<SplashAbakoData>()

    fun appsFakeGps() {
        viewModelScope.launch {
            splashAbakoActivityData.value =
                SplashAbakoData.AppsFakeGps(splashAbakoUseCase.appsFakeGps())
        }
    }

    /**
     * Order of precedence: the time message first, then business login if businessMissing is true.
     * Otherwise the user goes home only when logged in the same day.
     */
    fun loadData(isTimeFetchedFromTheNetwork: Boolean) {
        viewModelScope.launch {
            // The message shows when automaticTimeSetting() is true and the time was not fetched
            // from the network.
            if (splashAbakoUseCase.automaticTimeSetting() && !isTimeFetchedFromTheNetwork) {
                splashAbakoActivityData.value = SplashAbakoData.OnShowMessage
            } else {
                if (splashAbakoUseCase.businessMissing) {
                    splashAbakoActivityData.value = SplashAbakoData.GoToLoginBusiness
                } else {
                    val user = splashAbakoUseCase.user
                    var sameDay: Boolean
                    // No user, or one with no positive idPersona or with an empty fecha, counts as not the
                    // same day and goes to user login.
                    if (user != null && user.idPersona > 0 && !user.fecha.isNullOrEmpty()) {
                        sameDay =
                            try {
                                // sameDay is true only when fecha, parsed with App.dateFormat,
                                // equals getOnlyDate(). A parse failure counts as another day.
                                val fechaUsuario = App.dateFormat.parse(user.fecha!!)
                                fechaUsuario == getOnlyDate()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                false
                            }
                    } else {
                        sameDay = false
                    }
                    if (!user?.usuario.isNullOrEmpty() && sameDay) {
                        splashAbakoActivityData.value = SplashAbakoData.GoToHome
                    } else {
                        splashAbakoActivityData.value = SplashAbakoData.GoToLoginUser
                    }
                }
            }
        }
    }
}
