/*
 * Gson request body that sends a change with its status, coordinates and a list of ChangeDLL
 * detail lines.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is the same as its property name; only estado and idDocument are var, so those two
 * can be set after construction.
 */
data class ChangeF000Request (
    @SerializedName("idEmp")
    val idEmp: Double,
    @SerializedName("obs")
    val obs: String,
    @SerializedName("rfv")
    val rfv: String,
    @SerializedName("estado")
    var estado: Int,
    @SerializedName("cnt")
    val cnt: Int,
    @SerializedName("usr")
    val usr: Int,
    @SerializedName("dir")
    val dir: Int,
    @SerializedName("idDocument")
    var idDocument: Int,
    @SerializedName("fc")
    val fc: String,
    @SerializedName("agn")
    val agn: String,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("docFnt")
    val docFnt: String,
    @SerializedName("dll")
    val dll: List<ChangeDLL>,
)
