/*
 * Plain holder for a settlement type's id, denomination, type and integer value.
 */
package co.jaldenia.abako.delivery.data.model

data class SettlementTypeSync(
    val idValueType: Int,
    val denomination: String,
    val type: String,
    val value: Int
)
