/*
 * Gson model pairing an integer idArt and cant with an optional um.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class ChangeModel (
    @SerializedName("idArt")
    var IdArt: Int = 0,
    @SerializedName("cant")
    var Cant: Int = 0,
    @SerializedName("um")
    var UM: String? = null
)
