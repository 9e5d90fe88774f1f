/*
 * Wraps a mutable list of PermissionMenuModel entries from the permission key, together with the
 * reply's ApiStatus.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.PermissionMenuModel
import com.google.gson.annotations.SerializedName

data class PermissionMenuResponse(
    @SerializedName("permission") var permission: ArrayList<PermissionMenuModel>,
    @SerializedName("apiStatus") val apiStatus: ApiStatus
)
