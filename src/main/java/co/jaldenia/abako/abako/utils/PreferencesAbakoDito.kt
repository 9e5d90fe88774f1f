package co.jaldenia.abako.abako.utils

import android.content.Context
import android.content.SharedPreferences

import java.lang.ref.WeakReference

/**
 * PreferencesDito over the file "PreferencesDito". A flag is kept under its key with its value and
 * read back with FlagDito.findByTipo. Once the context is gone, reads give null / 0 and writes do
 * nothing.
 */
class PreferencesAbakoDito(private val context: WeakReference<out Context?>) : PreferencesDito {

    private val prefs: SharedPreferences?
        get() = context.get()?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getFlag(key: String): FlagDito? = FlagDito.findByTipo(prefs?.getString(key, null))

    override fun storeFlag(flag: FlagDito) {
        prefs?.edit()?.putString(flag.key, flag.value)?.apply()
    }

    override fun store(key: String, value: Any?) {
        val editor = prefs?.edit() ?: return
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    override fun retrieveInt(key: String): Int = prefs?.getInt(key, 0) ?: 0

    companion object {
        const val PREFERENCES_NAME = "PreferencesDito"
    }
}
