/*
 * Registers InvoiceServiceOrderRepository with Hilt as a singleton
 * InvoiceServiceOrderRepositoryImp built on WorkShopAPIService, the interface generated from the
 * mobile-API Retrofit instance.
 */
package co.jaldenia.abako.abako.di

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.repository.invoiceServiceOrder.InvoiceServiceOrderRepository
import co.jaldenia.abako.abako.data.repository.invoiceServiceOrder.InvoiceServiceOrderRepositoryImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object InvoiceServiceOrderModule {
    /**
     * The repository and the service it holds both live in SingletonComponent, so every injection
     * site receives this same object wired to the same service.
     */
    @Singleton
    @Provides
    fun providerInvoiceServiceOrderRepository(workShopAPIService: WorkShopAPIService):InvoiceServiceOrderRepository{
        return InvoiceServiceOrderRepositoryImp(workShopAPIService)
    }
}
