/*
 * Enumerates three operation kinds: MORE, MENUS and SET.
 */
package co.jaldenia.abako.common.utils

enum class OperationType {
    MORE,
    MENUS,
    SET
}
