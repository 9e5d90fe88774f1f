package co.jaldenia.abako.abako.utils

/**
 * Flags and small values kept in the app's preferences.
 */
interface PreferencesDito {
    fun getFlag(key: String): FlagDito?
    fun storeFlag(flag: FlagDito)
    fun store(key: String, value: Any?)
    fun retrieveInt(key: String): Int
}
