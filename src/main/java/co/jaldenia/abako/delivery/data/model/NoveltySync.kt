/*
 * Plain record: idnv is required, and the other fields have defaults.
 */
package co.jaldenia.abako.delivery.data.model

data class NoveltySync(
    val idnv: Int,
    val nv: String = "",
    val tp: Int = 0,
    val ac: String = ""
)
