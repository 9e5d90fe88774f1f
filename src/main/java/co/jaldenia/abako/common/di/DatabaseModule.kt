/*
 * Builds one Room database file named General.db and hands out its GPS and notification DAOs as
 * singletons. The database binding carries the DATABASE_GENERAL qualifier, and both DAO providers
 * request it with that same qualifier. Without the matching qualifier, Hilt would not find the
 * binding.
 */
package co.jaldenia.abako.common.di

import android.content.Context

import androidx.room.Room

import co.jaldenia.abako.common.data.dao.GpsDAO
import co.jaldenia.abako.common.data.dao.NotificationDAO
import co.jaldenia.abako.common.data.database.GeneralDatabase
import co.jaldenia.abako.common.utils.DATABASE_GENERAL

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    @Named(DATABASE_GENERAL)
    fun provideGeneralModule(
        @ApplicationContext appContext: Context
    ): GeneralDatabase {
        // The application context is used so that the singleton database does not hold on to an
        // activity for the life of the app.
        return Room
            .databaseBuilder(
                appContext,
                GeneralDatabase::class.java,
                "General.db"
            ).build()
    }

    @Provides
    @Singleton
    fun providerGpsDAO(
        @Named(DATABASE_GENERAL)
        generalDatabase: GeneralDatabase
    ): GpsDAO {
        return generalDatabase.gpsDAO()
    }

    @Provides
    @Singleton
    fun providerNotificationDAO(
        @Named(DATABASE_GENERAL)
        generalDatabase: GeneralDatabase
    ): NotificationDAO {
        return generalDatabase.notificationDAO()
    }

}
