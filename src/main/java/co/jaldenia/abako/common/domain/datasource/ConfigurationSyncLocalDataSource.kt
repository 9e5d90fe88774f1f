/*
 * Stores synced configuration entries locally and reports whether a given configuration id is
 * valid.
 */
package co.jaldenia.abako.common.domain.datasource

import co.jaldenia.abako.common.data.model.ConfigurationSync

interface ConfigurationSyncLocalDataSource {

    suspend fun insertConfigurationSync(configurations: List<ConfigurationSync>)

    suspend fun validConfiguration(configurationId: Int) : Boolean

}
