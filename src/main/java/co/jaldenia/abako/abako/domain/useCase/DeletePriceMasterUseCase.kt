/*
 * Clears the price master data in one suspend invoke by deleting price lists, then prices, then
 * price metric units; each delete waits for the one before, and an exception stops the rest.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.PriceDAO
import co.jaldenia.abako.abako.data.dao.PriceListDAO
import co.jaldenia.abako.abako.data.dao.PriceMetricUnitDAO
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject

class DeletePriceMasterUseCase @Inject constructor(
    private val priceListDAO: PriceListDAO,
    private val priceDAO: PriceDAO,
    private val  priceMetricUnitDAO: PriceMetricUnitDAO
) {
    @Throws(DitoException::class)
    suspend operator fun invoke()
    {
        priceListDAO.deletePriceList()
        priceDAO.deletePrice()
        priceMetricUnitDAO.deletePriceMetricUnit()
    }

}
