/*
 * Domain form of an inventory-count response. It pairs header values with the counted article
 * details, messages and API status, and each defaults to zero or empty.
 */
package co.jaldenia.abako.abako.abako.domain.model

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.MessageModel

/**
 * ApiStatus() is evaluated on each construction, so instances built without one never share a
 * status object.
 */
data class InventoryCountResponse(
    var id: Int = 0,
    var conteo: Int = 0,
    var fecha: String = "",
    var agencia: String = "",
    var estado: Int = 0,
    var detailsCountModel: List<DetailsCount> = emptyList(),
    var messagesModel: List<MessageModel> = emptyList(),
    var apiStatus: ApiStatus = ApiStatus()
)
