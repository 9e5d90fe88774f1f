/*
 * Returns the count of workshop vehicle photos that the DAO reports for one order id, without
 * loading the photos themselves.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.WorkShopPhotoVehicleDAO
import javax.inject.Inject

class GetWorkShopPhotoVehicleUseCase @Inject constructor(private val workShopPhotoVehicleDAO: WorkShopPhotoVehicleDAO) {
    suspend operator fun invoke(idOrder: Int): Int {
        return workShopPhotoVehicleDAO.getCountWorkShopPhotosVehicle(idOrder)
    }
}
