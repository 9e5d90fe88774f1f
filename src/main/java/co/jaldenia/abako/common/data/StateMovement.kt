/*
 * Movement kinds, each paired with a fixed integer value.
 */
package co.jaldenia.abako.common.data

enum class StateMovement(val value: Int) {
    CREDIT_NOTE(4)
}
