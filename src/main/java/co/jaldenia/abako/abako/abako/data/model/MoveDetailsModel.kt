/*
 * Pairs one MoveInventoryEntity with a list of MoveDetailInventoryEntity rows under the JSON keys
 * moveInventoryEntity and moveDetailInventoryEntity; neither field has a default.
 */
package co.jaldenia.abako.abako.abako.data.model

import co.jaldenia.abako.abako.abako.data.database.entity.MoveDetailInventoryEntity
import co.jaldenia.abako.abako.abako.data.database.entity.MoveInventoryEntity
import com.google.gson.annotations.SerializedName

data class MoveDetailsModel(@SerializedName("moveInventoryEntity") val moveInventoryEntity: MoveInventoryEntity,
                       @SerializedName("moveDetailInventoryEntity") val moveDetailInventoryEntity: List<MoveDetailInventoryEntity>)
