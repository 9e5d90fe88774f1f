/*
 * Holds a single code string, mapped from the JSON key cdg.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class PermissionMenuModel(
    @SerializedName("cdg"    ) val cdg: String = "",
)
