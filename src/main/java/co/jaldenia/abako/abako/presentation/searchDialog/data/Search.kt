/*
 * Holds one search entry: id, matched name, two optional details.
 */
package co.jaldenia.abako.abako.presentation.searchDialog.data

data class Search(val id: String,
                  val nombre: String,
                  val data1: String? = null,
                  val data2: String? = null)
