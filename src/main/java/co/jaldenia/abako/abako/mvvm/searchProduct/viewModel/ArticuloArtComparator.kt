/*
 * Orders ArticuloFacturaSync items by their art value through compareValues, which places a null
 * item or null art before any non-null value.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class ArticuloArtComparator<T> : Comparator<ArticuloFacturaSync> {

    override fun compare(o1: ArticuloFacturaSync?, o2: ArticuloFacturaSync?): Int = compareValues(o1?.art, o2?.art)

}
