/*
 * Three states a stored document or record moves through.
 */
package co.jaldenia.abako.common.data

enum class StateDocument {
    PENDING,
    SEND,
    CANCELED
}
