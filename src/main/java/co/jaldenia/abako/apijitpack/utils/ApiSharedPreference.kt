/*
 * Reads and writes URL settings and a code as strings in the SharedPreferences injected under the
 * name API_SHARE_PREFERENCES, with one key constant per value.
 */
package co.jaldenia.abako.apijitpack.utils

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

private const val KEY_URL_BUSINESS = "URL_BUSINESS"
private const val KEY_URL_MOBILE = "URL_MOBILE"
private const val KEY_URL_ADMINISTRATION = "URL_ADMINISTRATION"
private const val KEY_URL_SHOPPING_CART = "URL_SHOPPING_CART"
private const val KEY_CODE_CODI = "CODE_CODI"
/**
 * This is the default for every getter, so a key that was never written reads as an empty string
 * rather than null.
 */
private const val EMPTY = ""

class ApiSharedPreference @Inject constructor(
    @Named("API_SHARE_PREFERENCES") private val sharePreference: SharedPreferences
) {
    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so a get
     * right after this call sees the new URL.
     */
    fun putURLBusiness(url: String) = sharePreference.edit().putString(KEY_URL_BUSINESS, url).apply()
    fun getURLBusiness(): String = sharePreference.getString(KEY_URL_BUSINESS, EMPTY) ?: EMPTY

    fun putURLMobile(url: String) = sharePreference.edit().putString(KEY_URL_MOBILE, url).apply()
    fun getURLMobile(): String = sharePreference.getString(KEY_URL_MOBILE, EMPTY) ?: EMPTY

    fun putURLAdministration(url: String) = sharePreference.edit().putString(KEY_URL_ADMINISTRATION, url).apply()
    fun getURLAdministration(): String = sharePreference.getString(KEY_URL_ADMINISTRATION, EMPTY) ?: EMPTY

    fun getURLShoppingCart(): String = sharePreference.getString(KEY_URL_SHOPPING_CART, EMPTY) ?: EMPTY

    fun putCodeCODI(code: String) = sharePreference.edit().putString(KEY_CODE_CODI, code).apply()
}
