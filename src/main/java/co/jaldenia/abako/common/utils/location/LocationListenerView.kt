/*
 * Callback through which LocationManager hands over a resolved device location.
 */
package co.jaldenia.abako.common.utils.location

import android.location.Location

interface LocationListenerView {
    fun getLastLocation(location: Location)
}
