/*
 * Registers with Hilt one app-wide WorkShopOrderRepository, built as a WorkShopOrderRepositoryImp
 * over the injected WorkShopAPIService, so every class requesting the interface receives that same
 * instance.
 */
package co.jaldenia.abako.abako.di

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.repository.workShopOrder.WorkShopOrderRepository
import co.jaldenia.abako.abako.data.repository.workShopOrder.WorkShopOrderRepositoryImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object WorkShopOrderModule {

    @Provides
    @Singleton
    fun providerWorkShopOrderRepository(workShopAPIService: WorkShopAPIService): WorkShopOrderRepository =
        WorkShopOrderRepositoryImp(workShopAPIService)
}
