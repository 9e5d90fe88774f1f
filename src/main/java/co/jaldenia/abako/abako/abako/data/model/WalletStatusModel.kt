/*
 * Pairs an Int code, which defaults to -1, with a description string.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class WalletStatusModel(
    @SerializedName("code")
    val code: Int = -1,
    @SerializedName("description")
    val description: String = "")
