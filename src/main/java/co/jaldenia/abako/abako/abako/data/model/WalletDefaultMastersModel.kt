/*
 * Wraps the estadoCartera list of WalletStatusModel items, which is empty when built without
 * arguments.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class WalletDefaultMastersModel(

    @SerializedName("estadoCartera") val estadoCartera: List<WalletStatusModel> = emptyList()

)
