/*
 * Key names for the entries that AbakoSharePreferences reads and writes, plus the SP_FILE name,
 * exposed to Java as AbakoSharePreferencesKt.
 */
@file:JvmName("AbakoSharePreferencesKt")

package co.jaldenia.abako.common.utils

const val KEY_URL = "URL"
const val KEY_CURRENCY = "CURRENCY_ACTIVE"
const val KEY_CURRENCY_VALUE = "CURRENCY_VALUE"
const val KEY_URLS_MOBILE = "URLS_MOBILE"
const val KEY_URLS_BUSINESS = "URLS_BUSINESS"
const val KEY_PROCESS = "PROCESS"
const val KEY_URL_LOGO = "URL_LOGO"
const val KEY_USER = "USER_DATA"
/**
 * Internal, so only code in this module can use this key.
 */
internal const val KEY_RESTORED_BACKUP = "KEY_RESTORED_BACKUP"
const val SP_FILE = "Preferences"
