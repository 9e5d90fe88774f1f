/*
 * Splash outcomes the view model posts: the fake-GPS package list, the date-time warning, or a
 * navigation target.
 */
package co.jaldenia.abako.abako.abako.ui.view.splash

sealed class SplashAbakoData {
    data class AppsFakeGps(val appsFakeGps: ArrayList<String>) : SplashAbakoData()
    object OnShowMessage: SplashAbakoData()
    object GoToLoginBusiness: SplashAbakoData()
    object GoToHome: SplashAbakoData()
    object GoToLoginUser: SplashAbakoData()
}
