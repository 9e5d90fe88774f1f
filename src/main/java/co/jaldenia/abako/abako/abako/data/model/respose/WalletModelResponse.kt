/*
 * Holds the parsed body of a wallet reply: Gson fills each property from the JSON key named in its
 * SerializedName. It carries the list of wallet rows, the default masters, a numeric and a text
 * message, and the API status.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.WalletDefaultMastersModel
import co.jaldenia.abako.abako.abako.data.model.WalletModel
import com.google.gson.annotations.SerializedName

data class WalletModelResponse (
    @SerializedName("cartera")
    var cartera : List<WalletModel> = listOf(),
    @SerializedName("defaultMasters")
    var defaultMasters : WalletDefaultMastersModel,
    @SerializedName("msgId")
    var msgId : Int = 0,
    @SerializedName("msgStr")
    var msgStr : String = "" ,
    @SerializedName("apiStatus")
    val apiStatus : ApiStatus
)
