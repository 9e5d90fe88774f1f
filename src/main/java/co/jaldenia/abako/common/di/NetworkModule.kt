/*
 * Builds the Retrofit instance named RETROFIT_URL_OLD_API. It uses a separately provided
 * OkHttpClient, takes its base URL from preferences, and uses Gson for JSON bodies.
 */
package co.jaldenia.abako.common.di

import co.jaldenia.abako.common.utils.AbakoSharePreferences

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Named("RETROFIT_URL_OLD_API")
    @Singleton
    fun providerRetrofitOld(
        @Named("RETROFIT_OK_HTTP_CLIENT") okHttpClient: OkHttpClient,
        abakoSharePreferences: AbakoSharePreferences
    ): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(abakoSharePreferences.getURL())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

}
