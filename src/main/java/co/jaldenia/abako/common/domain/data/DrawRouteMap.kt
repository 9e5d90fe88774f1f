/*
 * Draws each route of a Directions result on a GoogleMap as one polyline per leg. drawPath hands
 * the result to pathWithPrecision, which decodes every step's path, joins the steps of each leg,
 * and adds the line in a random color from a resource array. The polyline field keeps only the
 * latest line added.
 */
package co.jaldenia.abako.common.domain.data

import android.content.Context
import co.jaldenia.abako.common.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.google.maps.model.DirectionsResult

class DrawRouteMap(private val googleMap: GoogleMap, private val context: Context) {

    private var polyline: Polyline? = null

    fun drawPath(directionsResult: DirectionsResult) {
        pathWithPrecision(directionsResult )
    }

    private fun pathWithPrecision(directionsResult: DirectionsResult) {
        polyline?.points?.clear()
        // Routes and legs are asserted non-null, so a result missing either throws.
        directionsResult.routes!!.forEach { route ->
            // Every leg, the last one too, is drawn as its own polyline
            route?.legs!!.indices.forEach { position ->
                if (position <= route.legs.size - 1) {
                    val detailResult = mutableListOf<LatLng>()
                    // A leg whose steps decode to 4 and 6 points becomes one 10-point line.
                    route.legs[position].steps.forEach { step ->
                        val line =
                            PolyUtil.decode(step?.polyline?.encodedPath)
                        detailResult.addAll(line)
                    }
                    val colors = context.resources.getIntArray(R.array.colorRouteMaps)
                    // The color array must not be empty, since random() on an empty range throws;
                    // different legs can get the same color.
                    val color = colors[colors.indices.random()]
                    polyline = googleMap.addPolyline(
                        setUpPolyline()
                            .color(color)
                            .width(10f)
                            .addAll(detailResult)
                    )
                    detailResult.clear()
                }
            }
        }
    }

    /**
     * Geodesic lines follow the earth's curvature between points instead of straight screen
     * segments.
     */
    private fun setUpPolyline() = PolylineOptions().apply {
        width(10f)
        geodesic(true)
    }
}
