/*
 * Provides CreateClientRepository as a single CreateClientRepositoryImp wrapping
 * WorkShopAPIService, so consumers depend only on the interface.
 */
package co.jaldenia.abako.abako.di

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.repository.createClient.CreateClientRepository
import co.jaldenia.abako.abako.data.repository.createClient.CreateClientRepositoryImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CreateClientModule {
    /**
     * Hilt does not construct CreateClientRepositoryImp itself here and only calls this method, so
     * any constructor change in the implementation must be mirrored in this call.
     */
    @Singleton
    @Provides
    fun providerCreateClientRepository(workShopAPIService: WorkShopAPIService): CreateClientRepository {
        return CreateClientRepositoryImp(workShopAPIService)
    }
}
