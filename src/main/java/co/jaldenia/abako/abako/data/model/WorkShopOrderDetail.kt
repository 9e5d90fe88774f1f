/*
 * Holds one order line's article data and amounts; id and idOrder sit outside the constructor, so
 * equals, hashCode and copy ignore them.
 */
package co.jaldenia.abako.abako.data.model

data class WorkShopOrderDetail(val idArt:Int,
                               val cod: String,
                               val art:String,
                                val um: String,
                               val subtotal: Double,
                               val total: Double){
    var id: Int = 0
    var idOrder: Int = 0
}
