/*
 * Pairs an idEmp with its map position as a LatLng.
 */
package co.jaldenia.abako.abako.mvp.models.views

import com.google.android.gms.maps.model.LatLng

data class ClientMap(val idEmp: Int, val position: LatLng)
