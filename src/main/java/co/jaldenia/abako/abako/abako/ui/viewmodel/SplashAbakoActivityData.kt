/*
 * Closed set of states for the splash activity; a when over it needs no else branch, and only
 * AppsFakeGps carries data.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import java.util.ArrayList

sealed class SplashAbakoActivityData {
    data class AppsFakeGps(val appsFakeGps: ArrayList<String>): SplashAbakoActivityData()
    object OnShowMessage: SplashAbakoActivityData()
    object GoToLoginBusiness: SplashAbakoActivityData()
    object GoToLoginUser: SplashAbakoActivityData()
}
