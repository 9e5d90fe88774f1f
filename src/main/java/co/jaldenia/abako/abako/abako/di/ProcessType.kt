/*
 * Declares three fixed process kinds, GET, SET and UPD, with no data or behavior attached.
 */
package co.jaldenia.abako.abako.abako.di

enum class ProcessType {
    GET,
    SET,
    UPD
}
