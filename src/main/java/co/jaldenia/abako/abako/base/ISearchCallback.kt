/*
 * Callback that receives the selected Search item.
 */
package co.jaldenia.abako.abako.base

import co.jaldenia.abako.abako.presentation.searchDialog.data.Search

interface ISearchCallback {
    fun onItemSelected(search: Search)
}
