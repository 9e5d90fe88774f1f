/*
 * Hilt module, installed in the singleton component, that builds one Room database for the app and
 * exposes each of its DAOs for injection. Every DAO provider receives the database from
 * provideRoom, so all DAOs share that single instance and its file. Adding a DAO needs an accessor
 * on AbakoDataBase plus a matching provider here.
 */
package co.jaldenia.abako.abako.abako.di

import android.content.Context
import androidx.room.Room
import co.jaldenia.abako.abako.abako.data.AbakoDataBase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RoomAbakoModule {

    @Provides
    @Singleton
    fun provideRoom(
        @ApplicationContext context: Context,
    ): AbakoDataBase {
        // The file name fixes where data persists. fallbackToDestructiveMigration drops and
        // recreates the tables when the schema version changes without a migration, which loses
        // stored rows. allowMainThreadQueries lets DAO calls run on the main thread without Room's
        // check throwing.
        return Room.databaseBuilder(
            context,
            AbakoDataBase::class.java,
            "data_base_abako.db"
        ).fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Return types are inferred from the DAO accessors, so Hilt binds each provider to whatever
     * type that accessor declares.
     */
    @Provides
    @Singleton
    fun provideSettingsBusinessDao(db: AbakoDataBase) = db.settingsBusinessDao()

    @Provides
    @Singleton
    fun provideBusinessDao(db: AbakoDataBase) = db.businessDao()

    @Provides
    @Singleton
    fun provideMoveInventoryDao(db: AbakoDataBase) = db.moveInventoryDao()

    @Provides
    @Singleton
    fun provideMoveDetaiInventoryDao(db: AbakoDataBase) = db.moveDetaiInventoryDao()

    @Provides
    @Singleton
    fun providePaymentReceiptsDao(db: AbakoDataBase) = db.paymentReceiptsDao()

    @Provides
    @Singleton
    fun provideGeoZoneDao(db: AbakoDataBase) = db.geoZoneDao()

    @Provides
    @Singleton
    fun provideVerifyDocumentTypeDao(db: AbakoDataBase) = db.verifyDocumentTypeDao()

    @Provides
    @Singleton
    fun providecampanaDao(db: AbakoDataBase) = db.campanaDao()

    @Provides
    @Singleton
    fun providePermissionMenuDao(db: AbakoDataBase) = db.permissionMenuDao()

    @Provides
    @Singleton
    fun provideInquestDllDao(db: AbakoDataBase) = db.inquestDllDao()

    @Provides
    @Singleton
    fun provideMercaderistaDetalleInventarioDao(db: AbakoDataBase) =
        db.mercaderistaDetalleInventarioDao()

    @Provides
    @Singleton
    fun provideMercaderistaInventarioDao(db: AbakoDataBase) = db.mercaderistaInventarioDao()


    @Provides
    @Singleton
    fun provideMotivosCambiosDao(db: AbakoDataBase) = db.motivosCambiosDao()

    @Provides
    @Singleton
    fun provideInquestDao(db: AbakoDataBase) = db.inquestDao()

    @Provides
    @Singleton
    fun provideBudgetAdvisorDao(db: AbakoDataBase) = db.budgetAdvisorDao()

    @Provides
    @Singleton
    fun provideCoreSendManagerDao(db: AbakoDataBase) = db.coreSendManagerDao()

    @Provides
    @Singleton
    fun provideInquestDetailDao(db: AbakoDataBase) = db.inquestDetailDao()

    @Provides
    @Singleton
    fun provideInquestCompanyDao(db: AbakoDataBase) = db.inquestCompanyDao()

    @Provides
    @Singleton
    fun providePqrDependenciaDao(db: AbakoDataBase) = db.pqrDependenciaDao()

    @Provides
    @Singleton
    fun providePqrPrioridadDao(db: AbakoDataBase) = db.pqrPrioridadDao()

    @Provides
    @Singleton
    fun providePqrTipoSolicitudDao(db: AbakoDataBase) = db.pqrTipoSolicitudDao()
}
