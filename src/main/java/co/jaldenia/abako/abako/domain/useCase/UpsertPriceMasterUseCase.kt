/*
 * Writes the three lists carried by a price master response to local storage, each through its own
 * DAO, in the fixed order prices, price lists, metric units.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.PriceDAO
import co.jaldenia.abako.abako.data.dao.PriceListDAO
import co.jaldenia.abako.abako.data.dao.PriceMetricUnitDAO
import co.jaldenia.abako.abako.data.network.response.PriceMasterResponse
import javax.inject.Inject

class UpsertPriceMasterUseCase @Inject constructor(
    private val priceDAO: PriceDAO,
    private val priceListDAO: PriceListDAO,
    private val priceMetricUnitDAO: PriceMetricUnitDAO
) {
    suspend operator fun invoke(priceMasterResponse: PriceMasterResponse) {

        val priceResponse = priceMasterResponse.price
        // A null or empty section skips its DAO call, so the other sections are still written and
        // nothing is inserted for the missing one.
        if (!priceResponse.isNullOrEmpty()) {
            priceDAO.insertPricesSync(priceResponse)
        }

        val priceList = priceMasterResponse.priceList
        if (!priceList.isNullOrEmpty()) {
            priceListDAO.insertPriceListSync(priceList)
        }

        val priceMetricUnits = priceMasterResponse.metricUnits
        if (!priceMetricUnits.isNullOrEmpty()) {
            priceMetricUnitDAO.insertPriceMetricUnitsSync(priceMetricUnits)
        }
    }
}
