/*
 * Provides one SharedPreferences object named "Preferences" for the whole app, opened through the
 * application Context so every injected class reads and writes the same store.
 */
package co.jaldenia.abako.abako.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SharePreferenceModule {
    @Singleton
    @Provides
    fun providerSharedPreferences(@ApplicationContext appContext: Context): SharedPreferences {
        // Renaming this string opens a different preferences file, so values saved under the old
        // name would no longer be read.
        val nombreInicial = "Preferences"
        val modo = 0 // Modo privado
        return appContext.getSharedPreferences(nombreInicial, modo)
    }
}
