/*
 * Order request fields plus the number read from the "Ped" key; data-class equals compares only
 * ped.
 */
package co.jaldenia.abako.abako.mvp.models.response

import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import com.google.gson.annotations.SerializedName

data class PedidoResponse(
        @SerializedName("Ped")
        val ped: Int
) : PedidoRequest()
