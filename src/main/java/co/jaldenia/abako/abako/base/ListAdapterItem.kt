/*
 * Contract for list items that carry a mutable Int position.
 */
package co.jaldenia.abako.abako.base

interface ListAdapterItem {
    var position: Int
}
