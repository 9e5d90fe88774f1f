/*
 * Passes the whole AdviserSync list unchanged to insertAdviserUseCase, suspending until it
 * returns.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.delivery.data.model.AdviserSync

internal suspend fun DeliveryDetailRepositoryImp.insertAdvisers(advisers:List<AdviserSync>) {
    insertAdviserUseCase.invoke(advisers)
}
