package co.jaldenia.abako.abako.abako.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns only the current date, as yyyy-MM-dd (no time of day).
 */
fun obtenerFechaActual(): String {
    val fechaActual = Date()
    val formato = SimpleDateFormat("yyyy-MM-dd")
    return formato.format(fechaActual)
}

fun actualizarHora(): String {
    return SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
}

// Verificar la disponibilidad de Internet usando ConnectivityManager
fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    // This only means the network claims internet access, so a real request follows.
    return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

// Verificar si se puede navegar a una URL, en este caso, https://www.google.com
fun canNavigateToUrl(url: String = "https://www.google.com"): Boolean {
    // This is blocking network I/O, so call it off the main thread.
    return try {
        val urlConnection = URL(url).openConnection() as HttpURLConnection
        // The 15000 ms limit applies only to opening the connection.
        urlConnection.connectTimeout = 15000 // 15 segundos de timeout
        urlConnection.connect()

        val responseCode = urlConnection.responseCode
        urlConnection.disconnect()
        // Any status other than 200 counts as no access.
        return responseCode == 200 // Responde con código 200 si es exitoso
    } catch (e: IOException) {
        false
    }
}

// Comprobar si hay acceso a Internet y si se puede navegar
fun hasInternetAndCanNavigate(context: Context): Boolean {
    return if (isInternetAvailable(context)) {
        canNavigateToUrl()
    } else {
        false
    }
}
