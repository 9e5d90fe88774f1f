/*
 * Describes one article with its price fields; only isChecked can change, and it starts false.
 */
package co.jaldenia.abako.abako.domain.model

data class WorkShopProduct(
    val idArt : Int,
    val codArt : String,
    val art : String,
    val iva : Double,
    val dsct : Double,
    val otImp : Double,
    val img : String?,
    val idLp : Int,
    val um : String,
    val price : Double,
    val subTotal : Double,
    var isChecked : Boolean = false)
