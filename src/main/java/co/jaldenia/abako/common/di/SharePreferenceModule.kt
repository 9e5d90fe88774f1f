/*
 * Provides the app's private shared preferences file as a singleton bound under a named qualifier.
 */
package co.jaldenia.abako.common.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

const val COMMON_SHARE_PREFERENCES = "COMMON_SHARE_PREFERENCES"

@Module
@InstallIn(SingletonComponent::class)
object SharePreferenceModule {

    @Provides
    @Named(COMMON_SHARE_PREFERENCES)
    @Singleton
    fun providerSharedPreferences(
        @ApplicationContext appContext: Context
    ): SharedPreferences {
        return appContext.getSharedPreferences(
            COMMON_SHARE_PREFERENCES,
            Context.MODE_PRIVATE
        )
    }

}
