/*
 * Passes a configuration id to ConfigurationSyncLocalDataSource.validConfiguration and returns
 * that call's result as is.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.domain.datasource.ConfigurationSyncLocalDataSource
import javax.inject.Inject

/**
 * Get validation configuration
 */
class GetValidConfigurationSyncUseCase @Inject constructor(
    private val configurationSyncLocalDataSource: ConfigurationSyncLocalDataSource
) {

    /**
     * The return type is inferred from validConfiguration, so changing that signature changes this
     * one.
     */
    suspend operator fun invoke(configurationId: Int) =
        configurationSyncLocalDataSource.validConfiguration(configurationId)
}
