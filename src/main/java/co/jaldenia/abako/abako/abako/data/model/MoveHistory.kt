/*
 * Wraps a list of MoveDetailsModel entries under the JSON key moveDetailsModel.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class MoveHistory (@SerializedName("moveDetailsModel") val moveDetailsModel: List<MoveDetailsModel>)
