package co.jaldenia.abako.apijitpack.data.model.request

/**
 * A survey answer is the main app's one.
 */
typealias InquestDll = co.jaldenia.abako.abako.abako.data.model.InquestDll
