/*
 * Callbacks that processors use to update the UI. Each one does nothing by default, so
 * implementers override only what they need.
 */
package co.jaldenia.abako.abako.syncronizers

interface ProcessingResponseListener {
    fun showProgress() {}
    fun hideProgress() {}
    fun showMessage(message: String) {}
    fun exitModuleWithMessage(message: String) {}
    fun replaceMainFragment(id: Int, menuTitle: String, addToBackStack: Boolean) {}
}
