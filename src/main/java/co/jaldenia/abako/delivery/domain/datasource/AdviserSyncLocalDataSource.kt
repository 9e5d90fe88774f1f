/*
 * Suspend contract for storing AdviserSync lists and reading back the ones for an idAsesor.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.data.model.AdviserSync

interface AdviserSyncLocalDataSource {
    suspend fun insertAdviserSync(advisersSync: List<AdviserSync>)

    suspend fun getAdviserSync(idAsesor: Int): List<AdviserSync>
}
