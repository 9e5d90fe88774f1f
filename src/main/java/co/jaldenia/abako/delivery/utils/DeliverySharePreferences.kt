/*
 * Persists delivery settings in the injected SharedPreferences: the last general update as a
 * formatted date-time string and one boolean flag. Writes use apply(), so they commit
 * asynchronously; reads parse the stored string back to a Date.
 */
package co.jaldenia.abako.delivery.utils

import android.content.SharedPreferences

import co.jaldenia.abako.common.utils.dateTimeFormat
import co.jaldenia.abako.common.utils.stringToDate
import co.jaldenia.abako.common.utils.stringToDateTime

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import co.jaldenia.abako.common.utils.DELIVERY_SHARE_PREFERENCES

private const val KEY_LAST_UPDATE_GENERAL = "LAST_UPDATE_GENERAL"

/**
 * @param sharedPreference SharedPreferences de la aplicación
 */
class DeliverySharePreferences @Inject constructor(
    @Named(DELIVERY_SHARE_PREFERENCES)
    private val sharedPreference: SharedPreferences,
) {

    fun putFUpdateGeneral(fUpdate: Date) {
        sharedPreference
            .edit()
            .putString(KEY_LAST_UPDATE_GENERAL, fUpdate.dateTimeFormat())
            .apply()
    }

    /**
     * The read runs each time the flow is collected, not when this is called, and emits one value.
     */
    fun getLastUpdate(): Flow<Date?> = flow {
        val date = sharedPreference.getString(KEY_LAST_UPDATE_GENERAL, "").stringToDateTime()
        emit(date)
    }

    fun getLastUpdateGeneral(): Date? =
        sharedPreference.getString(KEY_LAST_UPDATE_GENERAL, "").stringToDate()


    fun putConfiguracion(fUpdate: Boolean) {
        sharedPreference
            .edit()
            .putBoolean("COFAVERIAS", fUpdate)
            .apply()
    }

    /**
     * Returns false rather than null when the flag was never stored.
     */
    fun geConfiguracion(): Boolean? {
        return sharedPreference.getBoolean("COFAVERIAS", false)
    }
}
