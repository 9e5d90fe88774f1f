/*
 * Splash contract: the presenter's loadData receives two GPS flags, and the view supplies a
 * Context and performs navigation.
 */
package co.jaldenia.abako.abako.mvp.contracts

import android.content.Context
import co.jaldenia.abako.abako.base.BasePresenter
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction

interface SplashContract {
    interface View : IVisualInteraction {
        fun getContext(): Context
        fun navigateToDateSettingsScreen()
        /**
         * Takes any Class<T>, and the contract places no bound on T.
         */
        fun <T> navigateTo(tClass: Class<T>)
    }

    interface Presenter : BasePresenter<View> {
        fun loadData(gpsFake: Boolean, enableGsp: Boolean)
    }
}
