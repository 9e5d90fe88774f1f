/*
 * Declares the Room database for the delivery module, exposing one abstract DAO accessor per table
 * group, while its companion holds the schema migration steps 1→2, 2→3, 3→4 and 5→6. Room applies
 * a step only when it is registered on the database builder, and chains steps in order when
 * upgrading across several versions. Each step runs its SQL inside runCatching, so the first
 * failing statement ends that step silently and any later statements in the same block never run.
 */
package co.jaldenia.abako.delivery.data.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import co.jaldenia.abako.common.data.dao.ConfigurationSyncDAO
import co.jaldenia.abako.common.data.dao.ExchangeRateSyncDAO
import co.jaldenia.abako.delivery.data.dao.AdviserSyncDAO
import co.jaldenia.abako.delivery.data.dao.ArticleSyncDAO
import co.jaldenia.abako.delivery.data.dao.ChannelSyncDAO
import co.jaldenia.abako.delivery.data.dao.ClientProgramacionSyncDAO
import co.jaldenia.abako.delivery.data.dao.ClientSyncDAO
import co.jaldenia.abako.delivery.data.dao.ContactSyncDAO
import co.jaldenia.abako.delivery.data.dao.CreditNoteDAO
import co.jaldenia.abako.delivery.data.dao.DeliverySyncDAO
import co.jaldenia.abako.delivery.data.dao.DetailCreditNoteDAO
import co.jaldenia.abako.delivery.data.dao.DetailCreditNotePendingDAO
import co.jaldenia.abako.delivery.data.dao.GpsSyncDAO
import co.jaldenia.abako.delivery.data.dao.InquestCompanyDao
import co.jaldenia.abako.delivery.data.dao.InquestDao
import co.jaldenia.abako.delivery.data.dao.InquestDetailDao
import co.jaldenia.abako.delivery.data.dao.InquestDllDao
import co.jaldenia.abako.delivery.data.dao.InvoiceSyncDAO
import co.jaldenia.abako.delivery.data.dao.NoveltySyncDAO
import co.jaldenia.abako.delivery.data.dao.OtherChargesSyncDAO
import co.jaldenia.abako.delivery.data.dao.ProgramacionSyncDAO
import co.jaldenia.abako.delivery.data.dao.QueryHomeDAO
import co.jaldenia.abako.delivery.data.dao.QueryInvoiceDAO
import co.jaldenia.abako.delivery.data.dao.QueryProductDAO
import co.jaldenia.abako.delivery.data.dao.QuerySettlementDAO
import co.jaldenia.abako.delivery.data.dao.ReasonSyncDAO
import co.jaldenia.abako.delivery.data.dao.ServiceSyncDAO
import co.jaldenia.abako.delivery.data.dao.SettlementDAO
import co.jaldenia.abako.delivery.data.dao.SettlementDetailDAO
import co.jaldenia.abako.delivery.data.dao.SettlementTypeSyncDAO
import co.jaldenia.abako.delivery.data.dao.TypeServiceSyncDAO
import co.jaldenia.abako.delivery.data.dao.ZoneSyncDAO

/**
 * Room generates the subclass that implements every abstract accessor below, so none of them has a
 * body here.
 */
abstract class DeliveryDatabase : RoomDatabase() {
    abstract fun adviserSyncDAO(): AdviserSyncDAO
    abstract fun channelSyncDAO(): ChannelSyncDAO
    abstract fun clientSyncDAO(): ClientSyncDAO
    abstract fun exchangeRateSyncDAO(): ExchangeRateSyncDAO
    abstract fun configurationDAO(): ConfigurationSyncDAO
    abstract fun articleSyncDAO(): ArticleSyncDAO
    abstract fun deliverySyncDAO(): DeliverySyncDAO
    abstract fun invoiceSyncDAO(): InvoiceSyncDAO
    abstract fun gpsSyncDAO(): GpsSyncDAO
    abstract fun creditNoteDAO(): CreditNoteDAO
    abstract fun detailCreditNotePendingDAO(): DetailCreditNotePendingDAO
    abstract fun detailCreditNoteDao(): DetailCreditNoteDAO
    abstract fun settlementTypeSyncDAO(): SettlementTypeSyncDAO
    abstract fun settlementDAO(): SettlementDAO
    abstract fun querySettlementDAO(): QuerySettlementDAO
    abstract fun settlementDetailDAO(): SettlementDetailDAO
    abstract fun contactSyncDAO(): ContactSyncDAO
    abstract fun zoneSyncDAO(): ZoneSyncDAO
    abstract fun otherChargesSyncDAO(): OtherChargesSyncDAO
    abstract fun clientProgramacionSyncDAO(): ClientProgramacionSyncDAO
    abstract fun noveltySyncDAO(): NoveltySyncDAO
    abstract fun reasonSyncDAO(): ReasonSyncDAO
    abstract fun inquestDao(): InquestDao
    abstract fun programacionSyncDAO(): ProgramacionSyncDAO
    abstract fun inquestCompanyDao(): InquestCompanyDao
    abstract fun inquestDetailDao(): InquestDetailDao
    abstract fun queryHomeDAO(): QueryHomeDAO
    abstract fun queryProductDAO(): QueryProductDAO
    abstract fun queryInvoiceDAO(): QueryInvoiceDAO
    abstract fun inquestDllDao(): InquestDllDao
    abstract fun serviceSyncDAO(): ServiceSyncDAO
    abstract fun typeServiceSyncDAO(): TypeServiceSyncDAO
    /**
     * The migrations are companion vals so that builder code can reference them as
     * DeliveryDatabase.MIGRATION_x_y without an instance.
     */
    companion object {

        // Migration failures are caught and ignored.
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Both ALTER statements share one runCatching, so if the first throws (for example
            // because CreditNoteDetail already has isAverias), DetailCreditNotePending is not
            // altered in this step.
            override fun migrate(database: SupportSQLiteDatabase) {
                runCatching {
                    // SQLite only accepts ADD COLUMN with NOT NULL when a non-null default is
                    // given; existing rows are filled with 0.
                    val sql1 = "ALTER TABLE CreditNoteDetail ADD COLUMN isAverias INTEGER NOT NULL DEFAULT 0"
                    database.execSQL(sql1)
                    val sql2 = "ALTER TABLE DetailCreditNotePending ADD COLUMN isAverias INTEGER NOT NULL DEFAULT 0"
                    database.execSQL(sql2)
                }.exceptionOrNull()?.message
            }
        }

        /**
         * Repeats the DetailCreditNotePending ALTER from 1→2. When the column already exists,
         * SQLite rejects the duplicate column, the error is swallowed, and the step changes
         * nothing; otherwise it adds the column with default 0.
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                runCatching {
                    val sql2 = "ALTER TABLE DetailCreditNotePending ADD COLUMN isAverias INTEGER NOT NULL DEFAULT 0"
                    database.execSQL(sql2)
                }.exceptionOrNull()?.message
            }
        }

        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                runCatching {
                    // There is no IF NOT EXISTS here, so if programacionSync already exists the
                    // CREATE throws and is ignored. The missing line breaks between columns are
                    // harmless because SQLite treats them as whitespace.
                    var sql =
                        "CREATE TABLE programacionSync (\n    id INTEGER PRIMARY KEY,\n    fecha TEXT,    articleName TEXT,    documento INTEGER)"
                    database.execSQL(sql)
                }.exceptionOrNull()?.message
            }
        }

        // Migrates from version 5 to 6.
        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            // Both CREATE statements use IF NOT EXISTS, so rerunning on a database that already
            // has either table does not throw. trimIndent removes the raw strings' leading
            // indentation before execution.
            override fun migrate(database: SupportSQLiteDatabase) {
                runCatching {
                    // idEmpresa is the sole primary key, so serviceSync holds at most one row per
                    // idEmpresa. For example, two services for idEmpresa 7 would conflict on
                    // insert.
                    var sql6 =
                        """
                            CREATE TABLE IF NOT EXISTS serviceSync  (idEmpresa INTEGER PRIMARY KEY NOT NULL, idAssr INTEGER , fecha TEXT , observacion TEXT , idTipo INTEGER , cantidad INTEGER , tiempo INTEGER , orden INTEGER )
                        """.trimIndent()
                    database.execSQL(sql6)

                    // typeServiceSync is keyed by idTipo, the same column name serviceSync stores,
                    // but no foreign key links the two tables.
                    var sql7 =
                        """
                            CREATE TABLE IF NOT EXISTS typeServiceSync  (idTipo INTEGER PRIMARY KEY NOT NULL, descripcion TEXT  )
                        """.trimIndent()
                    database.execSQL(sql7)
                }.exceptionOrNull()?.message
            }
        }
    }
}
