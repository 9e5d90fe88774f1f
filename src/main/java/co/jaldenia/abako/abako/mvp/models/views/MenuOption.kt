/*
 * Menu entry pairing an image id with its option text.
 */
package co.jaldenia.abako.abako.mvp.models.views

data class MenuOption(val img: Int, val option: String)
