/*
 * Pairs the general module's screen with a presenter that attaches and detaches it; the screen can
 * swap the main fragment, exit with a message, or hide a map menu item.
 */
package co.jaldenia.abako.abako.activities.general

import co.jaldenia.abako.abako.VisualInteraction

interface GeneralContract {
    interface View : VisualInteraction {
        fun replaceMainFragment(id: Int, menuTitle: String, addToBackStack: Boolean)
        fun exitModuleWithMessage(message: String)
        fun hideMapaMenuItemEntregas()
    }

    interface Presenter {
        fun attachView(view: View)
        fun dettachView()
    }
}
