/*
 * Search result row in which only subText may be null.
 */
package co.jaldenia.abako.abako.domain.model

data class SearchData(val id: Int, val text: String, val subText: String?)
