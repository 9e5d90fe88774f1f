/*
 * Gson-mapped class for the IdCnl and Cnl keys; it is not a data class, so equality is by
 * reference.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

class CanalSync {

    @SerializedName("IdCnl")
    var idCnl: Int = 0

    @SerializedName("Cnl")
    var cnl: String = ""

}
