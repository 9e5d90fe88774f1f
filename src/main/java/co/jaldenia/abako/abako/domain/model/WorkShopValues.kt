/*
 * Bundles five read-only Double amounts, from vrBase through vrTotal, in one record.
 */
package co.jaldenia.abako.abako.domain.model

data class WorkShopValues(
    val vrBase : Double,
    val vrDcto : Double,
    val vrImp : Double,
    val vrSubtotal : Double,
    val vrTotal : Double
)
