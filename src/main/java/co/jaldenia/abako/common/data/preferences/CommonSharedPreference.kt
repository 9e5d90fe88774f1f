/*
 * Persists the last GPS send time, the user id and the agency id in an injected SharedPreferences
 * instance. The time is stored as text produced by dateTimeFormat and parsed back by
 * stringToDateTime. The ids are plain ints that read as 0 when never stored. Every write uses
 * apply, which updates the in-memory value at once and saves to disk in the background.
 */
package co.jaldenia.abako.common.data.preferences

import android.content.SharedPreferences

import co.jaldenia.abako.common.di.COMMON_SHARE_PREFERENCES
import co.jaldenia.abako.common.utils.dateTimeFormat
import co.jaldenia.abako.common.utils.stringToDateTime

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

private const val KEY_LAST_DATE_SENT_GPS = "KEY_LAST_DATE_SENT_GPS"

private const val KEY_AGENCY_ID = "KEY_AGENCY_ID"

private const val KEY_USER_ID = "KEY_USER_ID"

class CommonSharedPreference @Inject constructor(
    @Named(COMMON_SHARE_PREFERENCES) private val sharePreference: SharedPreferences
) {

    fun putLastDateSentLocation(date: Date) {
        sharePreference.edit()
            .putString(KEY_LAST_DATE_SENT_GPS, date.dateTimeFormat()).apply()
    }

    /**
     * Parses whatever text was saved, passing the empty default through stringToDateTime when
     * nothing was saved.
     */
    fun getLastDateSentLocation(): Date? {
        return sharePreference.getString(KEY_LAST_DATE_SENT_GPS, "").stringToDateTime()
    }

    fun putUserId(userId: Int) {
        sharePreference.edit().putInt(KEY_USER_ID, userId).apply()
    }

    fun getUserId(): Int {
        return sharePreference.getInt(KEY_USER_ID, 0)
    }

    fun putAgencyId(agencyId: Int) {
        sharePreference.edit().putInt(KEY_AGENCY_ID, agencyId).apply()
    }

    fun getAgencyId(): Int {
        return sharePreference.getInt(KEY_AGENCY_ID, 0)
    }
}
