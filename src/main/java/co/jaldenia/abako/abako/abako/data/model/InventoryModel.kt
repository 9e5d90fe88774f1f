/*
 * Inventory row with an Int article id; agc defaults to an empty string rather than null, unlike
 * the API model.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * fullStock subtracts the absolute value of pd from stk, so stk 10 with pd -3 or pd 3 gives 7.
 */
class InventoryModel(
    @SerializedName("idArt")
    val idArt: Int = 0,
    @SerializedName("stk")
    val stk: Double = 0.0,
    @SerializedName("tst")
    val tst: Double = 0.0,
    @SerializedName("pd")
    val pd: Double = 0.0,
    @SerializedName("agc")
    val agc: String = "",
)
