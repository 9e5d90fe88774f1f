/*
 * Hands a list of other-charge sync rows to OtherChargesSyncDAO in one call, the only operation of
 * this OtherChargesSyncLocalDataSource implementation; nothing is filtered or converted on the
 * way.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.OtherChargesSyncDAO
import co.jaldenia.abako.delivery.data.model.OtherChargesSync
import co.jaldenia.abako.delivery.domain.datasource.OtherChargesSyncLocalDataSource
import javax.inject.Inject

class OtherChargesSyncLocalDataSourceImp @Inject constructor(
    private val otherChargesSyncDAO: OtherChargesSyncDAO
) : OtherChargesSyncLocalDataSource {

    override suspend fun insertOtherChargesSync(otherChargesSync: List<OtherChargesSync>) {
        otherChargesSyncDAO.insertOtherChargesSync(otherChargesSync)
    }
}
