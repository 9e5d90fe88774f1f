/*
 * Supplies the app's single BackupDocument<BackupDelivery>, a BackupDocumentImp built from the
 * application context and shared by every injection point.
 */
package co.jaldenia.abako.delivery.di

import android.content.Context
import co.jaldenia.abako.apijitpack.utils.backupDocument.BackupDocument
import co.jaldenia.abako.apijitpack.utils.backupDocument.BackupDocumentImp
import co.jaldenia.abako.delivery.data.model.BackupDelivery
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BackupModule {
  @Provides
  @Singleton
  fun providerBackupDelivery(
    @ApplicationContext context: Context
  ): BackupDocument<BackupDelivery> {
    // The application context is used rather than an activity's because this instance lives as
    // long as the app.
    return BackupDocumentImp(context = context)
  }
}
