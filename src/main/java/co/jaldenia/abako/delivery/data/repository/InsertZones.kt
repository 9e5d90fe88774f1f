/*
 * Passes the whole ZoneSync list unchanged to insertZoneUseCase, suspending until it returns.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.delivery.data.model.ZoneSync

internal suspend fun DeliveryDetailRepositoryImp.insertZones(zones:List<ZoneSync>) {
    insertZoneUseCase.invoke(zones)
}
