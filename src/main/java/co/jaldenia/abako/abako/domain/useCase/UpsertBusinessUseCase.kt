/*
 * Stores the business list from a sync response through the injected DAO, but only when that list
 * is present and has at least one entry.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.VehicleBusinessDAO
import co.jaldenia.abako.abako.data.network.response.BusinessResponse
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject

class UpsertBusinessUseCase @Inject constructor(private val vehicleBusinessDAO: VehicleBusinessDAO) {
    @Throws(DitoException::class)
    suspend operator fun invoke(businessResponse: BusinessResponse) {
        // A null or empty list skips the write.
        if (businessResponse.business.isNullOrEmpty().not()) {
            vehicleBusinessDAO.insertVehicleBusinessSync(businessResponse.business)
        }
    }
}
