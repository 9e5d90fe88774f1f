/*
 * Each method delegates to Uri.parse or Uri.toString, adding no validation.
 */
package co.jaldenia.abako.abako.utils

import android.net.Uri

/**
 * Convierte entre Uri y String
 */

class UriConverter {
    fun fromStringToUri(uri: String): Uri {
        return Uri.parse(uri)
    }

    fun fromUriToString(uri: Uri): String {
        return uri.toString()
    }
}
