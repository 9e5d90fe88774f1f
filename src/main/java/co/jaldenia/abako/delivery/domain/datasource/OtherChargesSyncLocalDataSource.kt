/*
 * Suspend contract with one call that stores an OtherChargesSync list.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.data.model.OtherChargesSync

interface OtherChargesSyncLocalDataSource {
    suspend fun insertOtherChargesSync(otherChargesSync: List<OtherChargesSync>)
}
