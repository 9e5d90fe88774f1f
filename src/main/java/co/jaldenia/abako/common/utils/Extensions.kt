/*
 * Collects extension helpers for formatting dates and numbers, checking and capitalizing text,
 * showing locations and routes on a map, and parsing JSON lists. A null or empty receiver mostly
 * gives a fixed result instead of an error. The map helpers chain together: getGeoApiContext reads
 * the manifest API key, getOrderRouteAndDraw requests a round trip from the device location, and
 * drawRoute renders the result on the main thread.
 */
package co.jaldenia.abako.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import androidx.core.app.ActivityCompat
import co.jaldenia.abako.common.domain.data.DrawRouteMap
import co.jaldenia.abako.common.domain.data.MapLocation
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.maps.DirectionsApiRequest
import com.google.maps.GeoApiContext
import com.google.maps.PendingResult
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.model.DirectionsResult
import java.lang.reflect.Type
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A null receiver formats the current moment, and Locale.US keeps digits and month names fixed
 * whatever the device language.
 */
fun Date?.dateTimeFormat(format: String = DATE_TIME_FORMAT): String =
    SimpleDateFormat(format, Locale.US).format(this ?: Date())

/**
 * Null or empty input yields null instead of a parse error, but text that does not fit the pattern
 * still throws ParseException from parse.
 */
fun String?.stringToDateTime(format: String = DATE_TIME_FORMAT): Date? =
    if (this.isNullOrEmpty()) {
    null
} else {
    val df = SimpleDateFormat(format, Locale.US)
    df.parse(this)
}

fun Date?.dateFormat(): String =
    SimpleDateFormat(DATE_FORMAT, Locale.US).format(this ?: Date())

fun String?.stringToDate(): Date? {
    return if (this.isNullOrEmpty()) {
        null
    } else {
        val df = SimpleDateFormat(DATE_FORMAT, Locale.US)
        df.parse(this)
    }
}

fun String?.phoneNumberFormat() = PhoneNumberUtils.formatNumber(this, DEFAULT_COUNTRY_ISO)

fun String?.validateIfURLIsValid() =
    if (this.isNullOrEmpty()) {
        false
    } else {
        Patterns.WEB_URL.matcher(this).matches()
    }

fun Double?.currencyFormat(maximumFractionDigits: Int = 2): String {
    val format = NumberFormat.getCurrencyInstance()
    format.maximumFractionDigits = maximumFractionDigits
    return if (this == null) "" else format.format(this)
}

/**
 * The percent formatter multiplies by 100, so 0.256 with zero fraction digits renders as 26%, and
 * null renders as an empty string.
 */
fun Double?.percentageFormat(maximumFractionDigits: Int = 0): String {
    val format = NumberFormat.getPercentInstance()
    format.maximumFractionDigits = maximumFractionDigits
    return if (this == null) "" else format.format(this)
}

/**
 * Mutates the receiver to midnight of its current day and returns that instant, so the caller's
 * Calendar keeps the cleared time fields.
 */
fun Calendar.getDateNow(): Date = this.apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

fun String.ignoreCaseInContains(other: String) = this.contains(other, true)

/**
 * Lowercases everything, then uppercases the first character and each character after a space,
 * period or comma: "hola MUNDO.fin" becomes "Hola Mundo.Fin".
 */
fun String?.firstToUpperCase(): String {
    if (isNullOrEmpty())
        return ""

    val loc = Locale.getDefault()
    val c = toLowerCase(loc).toCharArray()
    c[0] = Character.toUpperCase(c[0])
    for (i in 0 until length - 1) {
        if (c[i] == ' ' || c[i] == '.' || c[i] == ',')
            c[i + 1] = Character.toUpperCase(c[i + 1])
    }
    return String(c)
}

/**
 * Accepts 3 followed by nine digits, or 60 followed by eight digits, with spaces or dashes allowed
 * after any digit; matches() needs the whole string to fit, so "300 123-4567" passes and a leading
 * plus sign fails.
 */
fun String?.validNumberPhone(): Boolean =
    if (this.isNullOrEmpty()) {
        false
    } else {
        val celular =
            Pattern.compile("(3)[ -]*([0-9][ -]*){9}").matcher(this).matches()
        val fijo = Pattern.compile("(60)[ -]*([0-9][ -]*){8}").matcher(this).matches()
        celular || fijo
    }

fun String?.validEmail(): Boolean =
    if (this.isNullOrEmpty()) {
        false
    } else {
        Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }


/**
 * Returns false only when neither fine nor coarse permission is granted; otherwise it turns on the
 * location layer and returns at once, while the camera move to the last known position, if any,
 * happens later in the listener.
 */
fun GoogleMap.setEnabledMyLocation(context: Context, isMoveToMyLocation: Boolean = true): Boolean =
    if ((ActivityCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED)
    ) {
        false
    } else {
        isMyLocationEnabled = true
        val locationClient = LocationServices.getFusedLocationProviderClient(context)
        locationClient.lastLocation.addOnCompleteListener { task ->
            if (task.isSuccessful && isMoveToMyLocation && task.result != null)
                this.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(task.result.latitude, task.result.longitude), MAPS_ZOOM_DEFAULT
                    )
                )
        }
        isMyLocationEnabled;
    }

/**
 * Returns immediately, and the route is drawn on the main thread, where map objects have to be
 * changed.
 */
fun GoogleMap.drawRoute(context: Context, directionsResult: DirectionsResult) {
    CoroutineScope(Dispatchers.Default).launch {
        withContext(Dispatchers.Main) {
            DrawRouteMap(this@drawRoute, context).drawPath(directionsResult)
        }
    }
}

fun ClusterManager<MapLocation>.drawPins(mapsLocations: List<MapLocation>) {
    CoroutineScope(Dispatchers.Default).launch {
        withContext(Dispatchers.Main) {
            this@drawPins.addItems(mapsLocations)
        }
    }
}

// Round trip starting and ending at the device location, with the waypoints order optimized.
fun getOrderRouteAndDraw(
        geoApiContext: GeoApiContext,
        myLocation: Location,
        waypoints: Array<com.google.maps.model.LatLng>,
        onResult: (directionsResult: DirectionsResult) -> Unit,
        onFailure: (e: Throwable) -> Unit) {
    // Origin and destination are both the device position, and optimizeWaypoints lets the service
    // reorder the stops; setCallback sends the request asynchronously and forwards the result or
    // the error to the matching lambda.
    DirectionsApiRequest(geoApiContext)
            .origin(
                    com.google.maps.model.LatLng(myLocation.latitude, myLocation.longitude)
            )
            .destination(
                    com.google.maps.model.LatLng(myLocation.latitude, myLocation.longitude)
            )
            .waypoints(*waypoints)
            .optimizeWaypoints(true)
            .setCallback(object : PendingResult.Callback<DirectionsResult> {
                override fun onResult(result: DirectionsResult) {
                    onResult.invoke(result)
                }

                override fun onFailure(e: Throwable) {
                    onFailure.invoke(e)
                }
            })
}

/**
 * Builds a new context on every call, keyed with the manifest's Maps API key.
 */
fun Context.getGeoApiContext(): GeoApiContext {
    return GeoApiContext.Builder()
        .apiKey(getKeyMaps())
        .build()
}

fun Context.getKeyMaps(): String {
    val aplicacion = packageManager
        .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
    // If the meta-data entry is absent, toString on null returns the text "null" rather than
    // throwing.
    return aplicacion.metaData[("com.google.android.geo.API_KEY")].toString()
}

/**
 * A failed task and a successful task with no cached location both go to onFailure, so onResult
 * always receives a non-null Location.
 */
fun Activity.getLastLocation(onResult: (location: Location) -> Unit, onFailure: (message: String) -> Unit) {
    val locationClient = LocationServices.getFusedLocationProviderClient(this)
    locationClient.lastLocation.addOnCompleteListener {
        if (!it.isSuccessful) {
            onFailure.invoke("Error al obtener la ultima ubicacion del dispositivo")
        } else {
            if (it.result != null) {
                onResult.invoke(it.result)
            } else {
                onFailure.invoke("Error al obtener la ultima ubicacion del dispositivo")
            }
        }
    }
}

/**
 * TypeToken builds the List<T> type at runtime so that Gson creates elements of clazz instead of
 * generic maps.
 */
fun <T> String.getList(clazz: Class<T>): List<T> {
    val listType: Type = TypeToken.getParameterized(List::class.java, clazz).type
    return Gson().fromJson(this, listType)
}

/**
 * Only codes 1 and 4 get their own labels, and every other value falls back to the generic label.
 */
fun Int.wayToPay(): String = when (this) {
    1 -> "Contado"
    4 -> "Credito"
    else -> "Otro"
}
