package co.jaldenia.abako.apijitpack.data.model.request

/**
 * The status record is the main app's one.
 */
typealias ApiStatus = co.jaldenia.abako.abako.abako.data.model.ApiStatus
