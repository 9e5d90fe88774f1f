/*
 * Reads vehicle color sync records through the DAO's no-argument query and maps a null result to
 * an empty list.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.VehicleColorDAO
import co.jaldenia.abako.abako.data.model.VehicleColorSync
import javax.inject.Inject

class GetVehicleColorUseCase @Inject constructor(private val vehicleColorDAO: VehicleColorDAO) {
    suspend operator fun invoke(): List<VehicleColorSync> {
        return vehicleColorDAO.getVehicleColorSync() ?: emptyList()
    }
}
