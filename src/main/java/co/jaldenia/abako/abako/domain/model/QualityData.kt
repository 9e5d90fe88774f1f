/*
 * One quality check item, where checked starts at 2 unless a value is passed.
 */
package co.jaldenia.abako.abako.domain.model

data class QualityData(val id: Int, val text: String, val type: Int, var checked: Int = 2, val isFirst: Boolean = false)
