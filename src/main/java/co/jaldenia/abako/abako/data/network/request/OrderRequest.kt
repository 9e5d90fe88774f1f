/*
 * An order body that holds its lines in dll; Gson uses the property names as keys, and both dates
 * pass through DateTimeJson.
 */
package co.jaldenia.abako.abako.data.network.request

import co.jaldenia.abako.abako.utils.DateTimeJson
import com.google.gson.annotations.JsonAdapter
import java.util.Date
import java.util.UUID

/**
 * rfv gets a new random UUID for each constructed instance, while copy() keeps the source's value
 * unless a new one is given.
 */
data class OrderRequest(
        val idEmp : Int,
        var obs : String,
        var cnt : Int,
        var usr : Int,
        @JsonAdapter(DateTimeJson::class)
        var fcent : Date,
        @JsonAdapter(DateTimeJson::class)
        var fc : Date,
        var agn : String,
        var otDcto : Double,
        var dll: List<OrderDetailRequest>,
        var tp : String = "1",
        var fnt : Int = 2,
        var lon : Double = 0.0,
        var lat : Double = 0.0,
        var rfv : String = UUID.randomUUID().toString(),
        var dir : Int = 0

)
