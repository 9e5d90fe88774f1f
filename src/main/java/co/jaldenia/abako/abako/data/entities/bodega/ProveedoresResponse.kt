/*
 * Holds a Gson-parsed reply listing ProveedoresSync entries, with a numeric message id, a message
 * string and an API status.
 */
package co.jaldenia.abako.abako.data.entities.bodega

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import com.google.gson.annotations.SerializedName

data class ProveedoresResponse(

        @SerializedName("proveedor")
        var proveedor: List<ProveedoresSync> = listOf(),

        @SerializedName("msgId")
        var msgId: Int = 0,

        @SerializedName("msgStr")
        var msgStr: String = "",

        @SerializedName("apiStatus")
        val apiStatus: ApiStatus = ApiStatus()

)
