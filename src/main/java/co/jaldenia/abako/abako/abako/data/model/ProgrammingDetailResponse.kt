/*
 * Wraps one "detalle" object with the API's message id, message text and status; only the detail
 * has a default, an empty DetailModel.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ProgrammingDetailResponse(
	@SerializedName("detalle")
	val detailModel: DetailModel = DetailModel(),
	@SerializedName("msgId")
	val msgId: Int,
	@SerializedName("msgStr")
	val msgStr: String,
	@SerializedName("apiStatus")
	val apiStatus: ApiStatus
)
