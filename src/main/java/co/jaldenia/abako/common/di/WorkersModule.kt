/*
 * Exposes WorkManager from the application context. The provider has no scope, so Hilt calls it on
 * every injection, but getInstance returns the same process-wide instance each time.
 */
package co.jaldenia.abako.common.di

import android.content.Context

import androidx.work.WorkManager

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class WorkersModule {

    @Provides
    fun provideWorkManager(
        @ApplicationContext applicantionContext: Context
    ): WorkManager = WorkManager.getInstance(applicantionContext)

}
