/*
 * Orders ArticuloFacturaSync items by raking converted with toInt(); a null item or null raking
 * sorts before any number.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class ArticuloRakingComparator<T> : Comparator<ArticuloFacturaSync> {

    override fun compare(o1: ArticuloFacturaSync?, o2: ArticuloFacturaSync?): Int = compareValues(o1?.raking?.toInt(), o2?.raking?.toInt())

}
