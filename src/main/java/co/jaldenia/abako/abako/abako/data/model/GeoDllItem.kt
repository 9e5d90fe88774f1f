/*
 * One element of GeoDataModel's list: idEmp and id integers, lon and lat doubles, fc and tp
 * strings.
 */
package co.jaldenia.abako.abako.abako.data.model

data class GeoDllItem(
    val idEmp: Int,
    val lon: Double,
    val lat: Double,
    val fc: String,
    val tp: String,
    val id: Int
)
