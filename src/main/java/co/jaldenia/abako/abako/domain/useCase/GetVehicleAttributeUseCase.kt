/*
 * Reads vehicle attribute sync records through the DAO's no-argument query and turns a null DAO
 * result into an empty list, so callers never receive null.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.VehicleAttributeDAO
import co.jaldenia.abako.abako.data.model.VehicleAttributeSync
import javax.inject.Inject

class GetVehicleAttributeUseCase @Inject constructor(private val vehicleAttributeDAO: VehicleAttributeDAO) {
    suspend operator fun invoke(): List<VehicleAttributeSync> {
        return vehicleAttributeDAO.getVehicleAttributeSync() ?: emptyList()
    }
}
