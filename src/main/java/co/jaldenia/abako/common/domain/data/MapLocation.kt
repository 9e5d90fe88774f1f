/*
 * Wraps a titled point with an optional description so the maps utility clustering library can
 * group it; the three overrides expose the private constructor values.
 */
package co.jaldenia.abako.common.domain.data

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class MapLocation(
    var id: Int,
    private val title: String,
    private val snippet: String = "",
    private val location: LatLng,
) : ClusterItem {
    override fun getPosition(): LatLng {
        return location
    }

    override fun getTitle(): String {
        return title
    }

    override fun getSnippet(): String {
        return snippet
    }
}
