/*
 * Lookup that returns null for any id and tipo given.
 */
package co.jaldenia.abako.abako.utils

import androidx.fragment.app.Fragment

object FragmentLocator {

    @JvmStatic
    fun getInstance(id: Int,tipo: String): Fragment? {
        return null
    }


}
