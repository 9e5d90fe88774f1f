/*
 * Pairs an id with a list of PurchaseOrderDetailModel items under the capitalized JSON keys Id and
 * Dll.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import co.jaldenia.abako.abako.abako.data.model.PurchaseOrderDetailModel

import com.google.gson.annotations.SerializedName

data class CertifyPurchaseOrderRequest(
    @SerializedName("Id")
    val id: Int = 0,
    @SerializedName("Dll")
    val dll: List<PurchaseOrderDetailModel> = listOf()
)
