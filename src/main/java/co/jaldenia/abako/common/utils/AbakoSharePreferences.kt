/*
 * Typed read and write access to one injected SharedPreferences for app settings: server URLs, a
 * currency flag and rate, a process string, per-module integer counts, a logo URL, a
 * restored-backup flag and a user object kept as JSON. Each setter opens its own editor and calls
 * apply(), so the new value is visible to the getters at once while the disk write happens in the
 * background. The string getters turn a missing or null value into EMPTY, so callers never get
 * null from them.
 */
package co.jaldenia.abako.common.utils

import android.content.SharedPreferences

import co.jaldenia.abako.common.data.old.UsuarioResponse

import com.google.gson.Gson

import javax.inject.Inject

class AbakoSharePreferences @Inject constructor(
    private val _sharePreference: SharedPreferences
) {
    /**
     * One Gson instance serves both directions of the user round trip, putUser writing JSON and
     * getUser parsing it back.
     */
    private val gson: Gson = Gson()

    fun putURL(url: String) {
        _sharePreference.edit().putString(KEY_URL, url).apply()
    }
    fun getURL() = _sharePreference.getString(KEY_URL, EMPTY) ?: EMPTY

    fun putCurrencyState(currency: Boolean) {
        _sharePreference.edit().putBoolean(KEY_CURRENCY, currency).apply()
    }

    fun putCurrencyValue(currencyValue: Float) {
        _sharePreference.edit().putFloat(KEY_CURRENCY_VALUE, currencyValue).apply()
    }
    fun getCurrencyState() = _sharePreference.getBoolean(KEY_CURRENCY, false)
    fun getCurrencyValue() = _sharePreference.getFloat(KEY_CURRENCY_VALUE, 1F)

    fun putURLSMobile(url: String) {
        _sharePreference.edit().putString(KEY_URLS_MOBILE, url).apply()
    }
    fun getURLSMobile() = _sharePreference.getString(KEY_URLS_MOBILE, EMPTY) ?: EMPTY

    fun putURLSBusiness(url: String) {
        _sharePreference.edit().putString(KEY_URLS_BUSINESS, url).apply()
    }
    fun getURLSBusiness() = _sharePreference.getString(KEY_URLS_BUSINESS, EMPTY) ?: EMPTY

    fun putProcess(process: String) {
        _sharePreference.edit().putString(KEY_PROCESS, process).apply()
    }
    fun getProcess() = _sharePreference.getString(KEY_PROCESS, EMPTY) ?: EMPTY

    /**
     * The caller's module string is used directly as the key, so it shares one namespace with the
     * fixed KEY_ constants; a module never stored reads as ZERO.
     */
    fun getModule(module: String) = _sharePreference.getInt(module, ZERO)
    fun putModule(module: String, count: Int) {
        _sharePreference.edit().putInt(module, count).apply()
    }

    fun getUser(): UsuarioResponse {
        // Parses the JSON string written by putUser back into a UsuarioResponse.
        return gson.fromJson(_sharePreference.getString(KEY_USER, EMPTY), UsuarioResponse::class.java)
    }
    fun putUser(user: UsuarioResponse) {
        _sharePreference.edit().putString(KEY_USER, gson.toJson(user)).apply()
    }

    fun putUrlLogo(url: String) {
        _sharePreference.edit().putString(KEY_URL_LOGO, url).apply()
    }
    fun getUrlLogo() =  _sharePreference.getString(KEY_URL_LOGO, EMPTY) ?: EMPTY

    fun getRestoredBackup() = _sharePreference.getBoolean(KEY_RESTORED_BACKUP, false)
    fun putRestoredBackup(restoredBackup: Boolean) {
        _sharePreference.edit().putBoolean(KEY_RESTORED_BACKUP, restoredBackup).apply()
    }

}
