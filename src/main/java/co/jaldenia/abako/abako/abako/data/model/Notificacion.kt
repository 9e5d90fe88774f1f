/*
 * Holds a notification's title and body strings, each empty by default.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class Notificacion(
    @SerializedName("body")
    val body: String = "",
    @SerializedName("title")
    val title: String = ""
)
