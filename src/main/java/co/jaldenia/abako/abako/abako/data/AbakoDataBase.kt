/*
 * Defines the app's Room database over 21 entity tables and hands out one shared instance of it.
 * Callers get that instance from getIntace, which builds it on first use and caches it in a
 * companion field. They then call one of the abstract DAO getters, whose bodies Room generates at
 * compile time. No DAO method in this package is suspend or returns an observable type, so each
 * query runs synchronously on the calling thread.
 */
package co.jaldenia.abako.abako.abako.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import co.jaldenia.abako.abako.abako.data.database.dao.BudgetAdvisorDao
import co.jaldenia.abako.abako.abako.data.database.dao.BusinessDao
import co.jaldenia.abako.abako.abako.data.database.dao.CampanaDao
import co.jaldenia.abako.abako.abako.data.database.dao.CoreSendManagerDao
import co.jaldenia.abako.abako.abako.data.database.dao.GeoZoneDao
import co.jaldenia.abako.abako.abako.data.database.dao.InquestCompanyDao
import co.jaldenia.abako.abako.abako.data.database.dao.InquestDao
import co.jaldenia.abako.abako.abako.data.database.dao.InquestDetailDao
import co.jaldenia.abako.abako.abako.data.database.dao.InquestDllDao
import co.jaldenia.abako.abako.abako.data.database.dao.MercaderistaDetalleInventarioDao
import co.jaldenia.abako.abako.abako.data.database.dao.MercaderistaInventarioDao
import co.jaldenia.abako.abako.abako.data.database.dao.MotivosCambiosDao
import co.jaldenia.abako.abako.abako.data.database.dao.MoveDetaiInventoryDao
import co.jaldenia.abako.abako.abako.data.database.dao.MoveInventoryDao
import co.jaldenia.abako.abako.abako.data.database.dao.PaymentReceiptsDao
import co.jaldenia.abako.abako.abako.data.database.dao.PermissionMenuDao
import co.jaldenia.abako.abako.abako.data.database.dao.PqrDependenciaDao
import co.jaldenia.abako.abako.abako.data.database.dao.PqrPrioridadDao
import co.jaldenia.abako.abako.abako.data.database.dao.PqrTipoSolicitudDao
import co.jaldenia.abako.abako.abako.data.database.dao.SettingsBusinessDao
import co.jaldenia.abako.abako.abako.data.database.dao.VerifyDocumentTypeDao
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.abako.data.database.entity.BusinessEntity
import co.jaldenia.abako.abako.abako.data.database.entity.CampanaEntity
import co.jaldenia.abako.abako.abako.data.database.entity.CoreSendManagerEntity
import co.jaldenia.abako.abako.abako.data.database.entity.DetalleMercaderistaInventarioEntity
import co.jaldenia.abako.abako.abako.data.database.entity.GeoZoneEntity
import co.jaldenia.abako.abako.abako.data.database.entity.InquestCompanyEntity
import co.jaldenia.abako.abako.abako.data.database.entity.InquestDetailEntity
import co.jaldenia.abako.abako.abako.data.database.entity.InquestDllEntity
import co.jaldenia.abako.abako.abako.data.database.entity.InquestEntity
import co.jaldenia.abako.abako.abako.data.database.entity.MercaderistaInventarioEntity
import co.jaldenia.abako.abako.abako.data.database.entity.MotivosCambiosEntity
import co.jaldenia.abako.abako.abako.data.database.entity.MoveDetailInventoryEntity
import co.jaldenia.abako.abako.abako.data.database.entity.MoveInventoryEntity
import co.jaldenia.abako.abako.abako.data.database.entity.PaymentReceiptsEntity
import co.jaldenia.abako.abako.abako.data.database.entity.PermissionMenuEntity
import co.jaldenia.abako.abako.abako.data.database.entity.PqrDependenciaEntity
import co.jaldenia.abako.abako.abako.data.database.entity.PqrPrioridadEntity
import co.jaldenia.abako.abako.abako.data.database.entity.PqrTipoSolicitudEntity
import co.jaldenia.abako.abako.abako.data.database.entity.SettingsBusinessEntity
import co.jaldenia.abako.abako.abako.data.database.entity.VerifyDocumentTypeEntity

/**
 * Each entity listed here becomes a table, and a DAO query that names a table not listed fails
 * Room's compile-time check. The version is 1, and with exportSchema false Room writes no schema
 * JSON.
 */
@Database(
    entities = [BusinessEntity::class,
        PaymentReceiptsEntity::class,
        InquestEntity::class, VerifyDocumentTypeEntity::class, CoreSendManagerEntity::class,
        PermissionMenuEntity::class, CampanaEntity::class, SettingsBusinessEntity::class,
        BudgetAdvisorEntity::class, InquestCompanyEntity::class,
        InquestDetailEntity::class, InquestDllEntity::class, MercaderistaInventarioEntity::class,
        MotivosCambiosEntity::class, DetalleMercaderistaInventarioEntity::class,
        PqrTipoSolicitudEntity::class, PqrDependenciaEntity::class, PqrPrioridadEntity::class,
        MoveInventoryEntity::class, MoveDetailInventoryEntity::class, GeoZoneEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * This class is abstract so that Room can generate the concrete subclass, which implements every
 * DAO getter below.
 */
abstract class AbakoDataBase : RoomDatabase() {
    abstract fun businessDao(): BusinessDao

    abstract fun paymentReceiptsDao(): PaymentReceiptsDao

    abstract fun inquestDao(): InquestDao

    abstract fun verifyDocumentTypeDao(): VerifyDocumentTypeDao

    abstract fun coreSendManagerDao(): CoreSendManagerDao

    abstract fun permissionMenuDao(): PermissionMenuDao

    abstract fun campanaDao(): CampanaDao

    abstract fun settingsBusinessDao(): SettingsBusinessDao

    abstract fun budgetAdvisorDao(): BudgetAdvisorDao

    abstract fun geoZoneDao(): GeoZoneDao

    abstract fun inquestCompanyDao(): InquestCompanyDao

    abstract fun inquestDetailDao(): InquestDetailDao

    abstract fun inquestDllDao(): InquestDllDao

    abstract fun mercaderistaInventarioDao(): MercaderistaInventarioDao

    abstract fun mercaderistaDetalleInventarioDao(): MercaderistaDetalleInventarioDao

    abstract fun motivosCambiosDao(): MotivosCambiosDao

    abstract fun pqrTipoSolicitudDao(): PqrTipoSolicitudDao

    abstract fun pqrPrioridadDao(): PqrPrioridadDao

    abstract fun pqrDependenciaDao(): PqrDependenciaDao

    abstract fun moveInventoryDao(): MoveInventoryDao

    abstract fun moveDetaiInventoryDao(): MoveDetaiInventoryDao
    companion object {
        /**
         * Shared instance that stays null until the first getIntace call and is never reset in
         * this class.
         */
        private var database: AbakoDataBase? = null

        /**
         * Later calls ignore their context and return the instance built on the first call. Using
         * applicationContext keeps the cached field from holding a passed Activity.
         */
        fun getIntace(context:Context): AbakoDataBase {

            if (database == null) {
                // fallbackToDestructiveMigration makes Room drop and recreate every table, losing
                // stored rows, when the declared version is raised without a migration.
                // allowMainThreadQueries stops Room from throwing IllegalStateException on
                // main-thread DAO calls, so those calls block the UI thread while they run.
                database = Room.databaseBuilder(
                    context.applicationContext,
                    AbakoDataBase::class.java,
                    "data_base_abako.db"
                ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
            }

            // The non-null assertion holds because the branch above assigns the field whenever it
            // was null.
            return database!!
        }
    }
}
