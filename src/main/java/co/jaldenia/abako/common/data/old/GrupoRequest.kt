/*
 * Request body carrying a single grupo string, empty by default.
 */
package co.jaldenia.abako.common.data.old

import com.google.gson.annotations.SerializedName

class GrupoRequest{
    @SerializedName("grupo")
    var grupo : String = ""
}
