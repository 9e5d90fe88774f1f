/*
 * Binds OrderRepository to OrderRepositoryImp over the shared WorkShopAPIService, so consumers
 * depend on the interface only.
 */
package co.jaldenia.abako.abako.di

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.repository.order.OrderRepository
import co.jaldenia.abako.abako.data.repository.order.OrderRepositoryImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object OrderModule {
    /**
     * Because of the Singleton scope, the first injection builds the repository and every later
     * one reuses it.
     */
    @Singleton
    @Provides
    fun providerOrderRepository(
        workShopAPIService: WorkShopAPIService
    ):OrderRepository{
        return OrderRepositoryImp(workShopAPIService)
    }
}
