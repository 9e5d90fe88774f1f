/*
 * Snapshot of what the map screen draws: parsed locations and an optional directions result.
 */
package co.jaldenia.abako.delivery.view.map

import co.jaldenia.abako.common.domain.data.MapLocations

import com.google.maps.model.DirectionsResult

data class MapsState(
    val mapLocations: MapLocations? = null,
    val directionsResult: DirectionsResult? = null,
)
