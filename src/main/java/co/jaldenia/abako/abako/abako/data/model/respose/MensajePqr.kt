/*
 * A Gson-mapped msgId and msgStr pair; both have defaults, so a no-argument constructor exists.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import com.google.gson.annotations.SerializedName

data class MensajePqr(
    @SerializedName("msgId")
    val msgId: Int = 0,
    @SerializedName("msgStr")
    val msgStr: String = ""
)
