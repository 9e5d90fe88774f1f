/*
 * Reads vehicle mark sync records through the DAO's no-argument query and maps a null result to an
 * empty list.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.VehicleMarkDAO
import co.jaldenia.abako.abako.data.model.VehicleMarkSync
import javax.inject.Inject

class GetVehicleMarkUseCase @Inject constructor(private val vehicleMarkDAO: VehicleMarkDAO) {
    suspend operator fun invoke(): List<VehicleMarkSync> {
        return vehicleMarkDAO.getVehicleMarkSync() ?: emptyList()
    }
}
