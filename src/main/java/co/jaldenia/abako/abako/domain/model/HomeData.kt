/*
 * Home module entry where only isDefault can change after construction.
 */
package co.jaldenia.abako.abako.domain.model

data class HomeData(val nameModule: String, val icon: Int, val typeModule: String,
                    val count: Int, var isDefault: Boolean = false)
