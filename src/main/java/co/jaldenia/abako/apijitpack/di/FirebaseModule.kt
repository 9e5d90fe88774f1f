/*
 * Creates FirebaseApiService from the RETROFIT_URL_FIREBASE_DEFAULT Retrofit, so its relative
 * send_email path resolves against that instance's base URL. It then binds FirebaseRepository to a
 * FirebaseRepositoryImp built from that service. Neither provider is scoped.
 */
package co.jaldenia.abako.apijitpack.di

import co.jaldenia.abako.apijitpack.data.network.FirebaseApiService
import co.jaldenia.abako.apijitpack.data.repository.FirebaseRepositoryImp
import co.jaldenia.abako.apijitpack.domain.firebase.FirebaseRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {

    @Provides
    fun providerFirebaseApiService(
        @Named("RETROFIT_URL_FIREBASE_DEFAULT") retrofit: Retrofit
    ): FirebaseApiService = retrofit.create(FirebaseApiService::class.java)

    @Provides
    fun providerFirebaseRepository(apiService: FirebaseApiService): FirebaseRepository =
        FirebaseRepositoryImp(apiService)
}
