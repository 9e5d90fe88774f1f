/*
 * Mutable Gson-read record; absent keys leave 0 and empty string.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

class ZonaSync {
    @SerializedName("IdZn")
    var idZn: Int = 0
    @SerializedName("Zn")
    var zn: String = ""

}
