/*
 * Hands a whole list of ConfigurationSync records to ConfigurationSyncLocalDataSource in one call.
 * GetValidConfigurationSyncUseCase queries the same data source by id.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.data.model.ConfigurationSync
import co.jaldenia.abako.common.domain.datasource.ConfigurationSyncLocalDataSource
import javax.inject.Inject

/***
 * Insert a configuration sync
 */
class InsertConfigurationSyncUseCase @Inject constructor(
    private val configurationSyncLocalDataSource: ConfigurationSyncLocalDataSource
) {

    /**
     * The list is passed on as given, including an empty one.
     */
    suspend operator fun invoke(configurationsSync: List<ConfigurationSync>) =
        configurationSyncLocalDataSource.insertConfigurationSync(configurationsSync)
}
