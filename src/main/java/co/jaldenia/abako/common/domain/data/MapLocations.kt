/*
 * Groups a list of map locations into one value.
 */
package co.jaldenia.abako.common.domain.data

data class MapLocations(
    val mapsLocations: List<MapLocation>
)
