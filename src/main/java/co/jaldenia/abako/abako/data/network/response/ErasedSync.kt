/*
 * Gson wraps a single integer id read from the JSON key "id".
 */
package co.jaldenia.abako.abako.data.network.response

import com.google.gson.annotations.SerializedName

data class ErasedSync(
    @SerializedName("id")
    val id: Int
)
