/*
 * Pairs a message id with its text; msgId is 1 when no value is passed.
 */
package co.jaldenia.abako.abako.abako.data.model

data class GeoEstado(
    val msgId: Int = 1,
    val msgStr: String = ""
)
