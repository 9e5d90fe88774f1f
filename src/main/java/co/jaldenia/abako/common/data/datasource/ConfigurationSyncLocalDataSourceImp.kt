/*
 * Local store for synced configuration flags. It forwards writes to the DAO and answers whether a
 * configuration is enabled. A missing row, or a value such as "si" or "NO", yields false, because
 * the comparison is exact and case-sensitive.
 */
package co.jaldenia.abako.common.data.datasource

import co.jaldenia.abako.common.data.dao.ConfigurationSyncDAO
import co.jaldenia.abako.common.data.model.ConfigurationSync
import co.jaldenia.abako.common.domain.datasource.ConfigurationSyncLocalDataSource

import javax.inject.Inject

class ConfigurationSyncLocalDataSourceImp @Inject constructor(private val configurationSyncDAO: ConfigurationSyncDAO) : ConfigurationSyncLocalDataSource {

    /**
     * Rows whose configurationId already exists are overwritten, because the DAO uses the REPLACE
     * strategy.
     */
    override suspend fun insertConfigurationSync(configurations: List<ConfigurationSync>) {
        configurationSyncDAO.insertConfigurations(configurations)
    }

    // A configuration is enabled only when it exists and its value is "SI"
    override suspend fun validConfiguration(configurationId: Int): Boolean = configurationSyncDAO.getConfigurationById(configurationId)?.value == "SI"
}
