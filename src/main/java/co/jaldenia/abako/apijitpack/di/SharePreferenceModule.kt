/*
 * Provides the library's own preferences file as one shared instance under the
 * API_SHARE_PREFERENCES qualifier.
 */
package co.jaldenia.abako.apijitpack.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object SharePreferenceModule {
    @Provides
    @Singleton
    @Named("API_SHARE_PREFERENCES")
    fun providerSharedPreferences(@ApplicationContext appContext: Context): SharedPreferences {
        // The file name matches the qualifier. MODE_PRIVATE limits access to this app, and the
        // file is created on first write.
        return appContext.getSharedPreferences("API_SHARE_PREFERENCES", Context.MODE_PRIVATE)
    }
}
