/*
 * Keeps the delivery map's locations and route result in view state. Locations arrive as JSON and
 * are parsed off the main thread. getOrderRoute and orderRoute both read them with !!, so
 * deserializeMaps must have stored them first. orderRoute replaces the list in a new order and
 * drops the old route.
 */
package co.jaldenia.abako.delivery.view.map

import android.location.Location
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.domain.data.MapLocations
import co.jaldenia.abako.common.utils.getOrderRouteAndDraw
import co.jaldenia.abako.delivery.utils.mapper
import com.google.gson.Gson
import com.google.maps.GeoApiContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapsViewModel : BaseViewModel<MapsState, Nothing>(MapsState()) {
    fun deserializeMaps(jsonMap: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Gson parses on the IO dispatcher, so malformed JSON throws inside this
                // coroutine.
                val mapLocations = Gson().fromJson(jsonMap, MapLocations::class.java)
                updateState { it.copy(mapLocations = mapLocations) }
            }
        }
    }

    fun getOrderRoute(
        geoApiContext: GeoApiContext,
        myLocation: Location
    ) {
        getOrderRouteAndDraw(
            geoApiContext = geoApiContext,
            myLocation = myLocation,
            waypoints = currentState().mapLocations!!.mapsLocations.map {
                it.mapper()
            }
                .toTypedArray(),
            onResult = { result ->
                viewModelScope.launch { updateState { state -> state.copy(directionsResult = result) } }
            },
            onFailure = { exception -> exception.printStackTrace() }
        )
    }

    fun orderRoute(
        orderWayPoints: IntArray
    ) {
        viewModelScope.launch {
            // Reorders the locations by the given way points and numbers them from 1
            var orderId = 0
            // Each index picks an existing location and sets its id in place. For example, [2,0]
            // gives old location 2 the id 1 and location 0 the id 2.
            val mapLocations = arrayListOf(*orderWayPoints.map { wp ->
                orderId++
                return@map currentState().mapLocations!!.mapsLocations[wp].also { l -> l.id = orderId }
            }
                .toTypedArray())
            // Clearing directionsResult leaves no route in state that was computed for the
            // previous order.
            updateState { it.copy(mapLocations = MapLocations(mapLocations), directionsResult = null) }
        }
    }
}
