/*
 * Day choice whose toString returns nameDay, so widgets that render items as text show the name.
 */
package co.jaldenia.abako.abako.domain.model

data class RouterData(val idDay: Int, val nameDay: String) {
    override fun toString(): String {
        return nameDay
    }
}
