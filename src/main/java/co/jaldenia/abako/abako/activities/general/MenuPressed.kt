/*
 * Callback asking the implementer to switch fragment for a chosen menu id.
 */
package co.jaldenia.abako.abako.activities.general

interface MenuPressed {
    fun changeFragment(menuId: Int)
}
