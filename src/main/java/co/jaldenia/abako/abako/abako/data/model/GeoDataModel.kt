/*
 * Groups a list of GeoDllItem entries under one usr value, which stays reassignable after
 * construction.
 */
package co.jaldenia.abako.abako.abako.data.model

data class GeoDataModel(
    var usr: Int,
    val dll: List<GeoDllItem>
)
