/*
 * Pairs a string tp with a Date fc, both reassignable after construction.
 */
package co.jaldenia.abako.abako.data.model

import java.util.Date

data class SynchronizeProcess(
    var tp: String,
    var fc: Date
)
