/*
 * Binds the SaveFile interface to SaveFileImp, built once with the application Context so any
 * injected class can use it.
 */
package co.jaldenia.abako.abako.di

import android.content.Context
import co.jaldenia.abako.abako.utils.backup.SaveFile
import co.jaldenia.abako.abako.utils.backup.SaveFileImp
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SaveFileModule {
    /**
     * Using the application context instead of an activity's keeps this singleton from holding on
     * to a screen that has been destroyed.
     */
    @Singleton
    @Provides
    fun providerSaveFile(@ApplicationContext appContext: Context): SaveFile {
        return SaveFileImp(appContext)
    }
}
