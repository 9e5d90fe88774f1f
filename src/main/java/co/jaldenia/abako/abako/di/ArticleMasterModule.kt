/*
 * Supplies the app-wide ArticleMasterRepository to Hilt by building ArticleMasterRepositoryImp
 * over the WorkShopAPIService that NetworkModule creates from its mobile-API Retrofit.
 */
package co.jaldenia.abako.abako.di

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.repository.articleMaster.ArticleMasterRepository
import co.jaldenia.abako.abako.data.repository.articleMaster.ArticleMasterRepositoryImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ArticleMasterModule {
    /**
     * The scope matches SingletonComponent, so every injection point shares one repository
     * instance for the application's lifetime.
     */
    @Singleton
    @Provides
    fun providerArticleMasterRepository(
        workShopAPIService: WorkShopAPIService
    ): ArticleMasterRepository {
        return ArticleMasterRepositoryImp(workShopAPIService)
    }
}
