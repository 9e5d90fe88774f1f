/*
 * Shows delivery locations from the launching intent as clustered map pins and, on request, a
 * driving route through them. The JSON is passed to MapsViewModel in onCreate and returns through
 * its state flow. A coroutine started in onStart collects that flow only after onMapReady supplies
 * the map. Each state becomes pins, a drawn route and a waypoint reordering request.
 */
package co.jaldenia.abako.delivery.view.map

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import co.jaldenia.abako.common.domain.data.MapLocation
import co.jaldenia.abako.common.domain.data.MapLocations
import co.jaldenia.abako.common.utils.drawPins
import co.jaldenia.abako.common.utils.drawRoute
import co.jaldenia.abako.common.utils.getKeyMaps
import co.jaldenia.abako.common.utils.MAPS_ZOOM_DEFAULT
import co.jaldenia.abako.common.utils.getLastLocation
import co.jaldenia.abako.common.utils.setEnabledMyLocation
import co.jaldenia.abako.delivery.databinding.ActivityMapsBinding
import co.jaldenia.abako.delivery.utils.MyClusterManagerRender

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.google.maps.GeoApiContext
import com.google.maps.android.clustering.ClusterManager

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

/**
 * Intent extra key under which the caller puts the locations JSON.
 */
const val MAP_LOCATIONS_KEY = "MAP_LOCATIONS_KEY"

class MapsActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var clusterManager: ClusterManager<MapLocation>
    private lateinit var myClusterManagerRender: MyClusterManagerRender

    lateinit var binding: ActivityMapsBinding
    lateinit var mMap: GoogleMap
    lateinit var geoApiContext: GeoApiContext
    lateinit var viewModel: MapsViewModel
    private lateinit var states:Job
    /**
     * Completed once in onMapReady; the state collector waits on it so mMap is set before any
     * drawing happens.
     */
    private val mapReady = CompletableDeferred<Unit>()
    /**
     * Remembers the last route drawing so it can be repeated after setUpClusterer clears the map.
     */
    private var redrawRoute: (() -> Unit)? = null

    /**
     * Empty when the intent has no extras or no entry for MAP_LOCATIONS_KEY; an empty value makes
     * onCreate finish the activity.
     */
    private val jsonMap: String by lazy {
        intent.extras?.let {
            return@lazy if (it.containsKey(MAP_LOCATIONS_KEY)) {
                it.getString(MAP_LOCATIONS_KEY, "")
            } else ""
        }
        ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapsBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[MapsViewModel::class.java]
        setContentView(binding.root)
        binding.googleMaps.onCreate(savedInstanceState)
        binding.googleMaps.getMapAsync(this)
        geoApiContext = GeoApiContext.Builder()
            .apiKey(getKeyMaps())
            .build()

        // The activity closes unless at least one of fine or coarse location permission is already
        // granted.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
        ) return finish()

        binding.btnDrawRoute.setOnClickListener {
            // The route request uses the device's last known position as its origin; the second
            // callback does nothing.
            getLastLocation({
                viewModel.getOrderRoute(geoApiContext, it)
            }, {})
        }
        if (jsonMap.isEmpty()) return finish()
        viewModel.deserializeMaps(jsonMap)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mapReady.complete(Unit)
        val isEnabled: Boolean = mMap.setEnabledMyLocation(this, false)
        if (!isEnabled) return
        // The camera is only moved when my-location could be enabled; otherwise the map keeps its
        // default view.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(centerPoint, MAPS_ZOOM_DEFAULT)
        mMap.moveCamera(cameraUpdate)
    }

    /**
     * Parses jsonMap again on every read and returns the centre of the box around all positions;
     * LatLngBounds.Builder.build needs at least one included point.
     */
    private val centerPoint: LatLng
        get() {
            val gson = Gson()
            val map = gson.fromJson(jsonMap, MapLocations::class.java)
            val boundsBuilder = LatLngBounds.builder()
            for (l in map.mapsLocations) {
                boundsBuilder.include(l.position)
            }
            return boundsBuilder.build().center
        }

    private fun handlerState() {
        // Started from onStart and cancelled in onStop, so a collector runs only while the
        // activity is visible.
        states = lifecycleScope.launch {
            mapReady.await()
            viewModel.state.collectIndexed { _, state ->
                state.mapLocations?.mapsLocations?.let {
                    if (it.isNotEmpty()) {
                        setUpClusterer(it)
                    }
                }

                state.directionsResult?.let { result ->
                    redrawRoute = { mMap.drawRoute(this@MapsActivity, result) }
                    mMap.drawRoute(this@MapsActivity, result)
                    result.routes?.let {
                        if (it.isNotEmpty()) {
                            // Only the first route's waypoint order goes back to the view model.
                            viewModel.orderRoute(it[0].waypointOrder)
                        }
                    }
                    binding.btnDrawRoute.visibility = View.GONE
                }
            }
        }
    }

    fun setUpClusterer(mapsLocations: List<MapLocation>) {
        // A new manager and renderer are built on each call, and the camera idle and marker click
        // listeners are pointed at the new manager.
        clusterManager = ClusterManager(this, mMap)
        myClusterManagerRender = MyClusterManagerRender(this, mMap, clusterManager)
        clusterManager.renderer = myClusterManagerRender
        mMap.setOnCameraIdleListener(clusterManager)
        mMap.setOnMarkerClickListener(clusterManager)
        // clear removes every marker and polyline, including any drawn route, which is why
        // redrawRoute runs after the pins.
        mMap.clear()
        clusterManager.drawPins(mapsLocations)
        redrawRoute?.invoke()
    }

    override fun onResume() {
        super.onResume()
        binding.googleMaps.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.googleMaps.onStart()
        handlerState()
    }

    override fun onStop() {
        super.onStop()
        binding.googleMaps.onStop()
        states.cancel()
    }

    override fun onPause() {
        binding.googleMaps.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.googleMaps.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.googleMaps.onLowMemory()
    }
}
