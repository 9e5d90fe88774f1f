/*
 * Supplies the delivery feature's Room database and its DAOs to Hilt as application-wide
 * singletons. One provider builds the database under the DATABASE_DELIVERY name. Each remaining
 * provider takes that named instance as its only parameter and returns one DAO obtained from it.
 * Hilt therefore creates the database before any DAO, and every DAO handed out here reads and
 * writes the same Delivery.db file. Consumers inject the DAO types directly, while the database
 * itself is reachable only through the DATABASE_DELIVERY qualifier.
 */
package co.jaldenia.abako.delivery.di

import android.content.Context

import androidx.room.Room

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
import co.jaldenia.abako.delivery.data.database.DeliveryDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import co.jaldenia.abako.common.utils.DATABASE_DELIVERY

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Named(DATABASE_DELIVERY)
    @Singleton
    fun providerDeliveryDatabase(
        @ApplicationContext appContext: Context
    ): DeliveryDatabase {
        // Built from the application context so the database does not keep an Activity alive, and
        // @Singleton makes the builder run once per process, so only one Room instance opens
        // Delivery.db. With fallbackToDestructiveMigration, a schema version change that has no
        // registered migration makes Room drop and recreate the tables, so every row stored
        // locally is lost on such an upgrade.
        return Room.databaseBuilder(appContext, DeliveryDatabase::class.java, "Delivery.db")
            .fallbackToDestructiveMigration().build()
    }

    /**
     * Every provider below has this shape: it takes the DAO from the shared database. Adding a new
     * DAO means adding its accessor on DeliveryDatabase and a provider here with the same
     * qualified parameter.
     */
    @Provides
    @Singleton
    fun providerDeliverySyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): DeliverySyncDAO {
        return deliveryDatabase.deliverySyncDAO()
    }

    @Provides
    @Singleton
    fun providerSettlementTypeSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): SettlementTypeSyncDAO {
        return deliveryDatabase.settlementTypeSyncDAO()
    }

    @Provides
    @Singleton
    fun providerOtherChargesSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): OtherChargesSyncDAO {
        return deliveryDatabase.otherChargesSyncDAO()
    }

    @Provides
    @Singleton
    fun providerReasonSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): ReasonSyncDAO {
        return deliveryDatabase.reasonSyncDAO()
    }

    @Provides
    @Singleton
    fun providerInvoiceSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): InvoiceSyncDAO {
        return deliveryDatabase.invoiceSyncDAO()
    }
    @Provides
    @Singleton
    fun providerAdviserSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): AdviserSyncDAO {
        return deliveryDatabase.adviserSyncDAO()
    }

    @Provides
    @Singleton
    fun providerArticleSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): ArticleSyncDAO {
        return deliveryDatabase.articleSyncDAO()
    }

    @Provides
    @Singleton
    fun providerChannelSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): ChannelSyncDAO {
        return deliveryDatabase.channelSyncDAO()
    }

    @Provides
    @Singleton
    fun providerClientSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): ClientSyncDAO {
        return deliveryDatabase.clientSyncDAO()
    }

    @Provides
    @Singleton
    fun providerContactSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): ContactSyncDAO {
        return deliveryDatabase.contactSyncDAO()
    }

    @Provides
    @Singleton
    fun providerZoneSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): ZoneSyncDAO {
        return deliveryDatabase.zoneSyncDAO()
    }

    @Provides
    @Singleton
    fun providerQueryInvoiceDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): QueryInvoiceDAO {
        // The query DAOs come from the same database as the sync DAOs, so their reads see whatever
        // rows the sync DAOs have written to Delivery.db.
        return deliveryDatabase.queryInvoiceDAO()
    }

    @Provides
    @Singleton
    fun providerQueryProductDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): QueryProductDAO {
        return deliveryDatabase.queryProductDAO()
    }

    @Provides
    @Singleton
    fun providerQuerySettlementDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): QuerySettlementDAO {
        return deliveryDatabase.querySettlementDAO()
    }

    /**
     * Although ConfigurationSyncDAO lives in the common data package, this binding serves it from
     * the delivery database, so configuration data read or written through it goes to Delivery.db.
     * The accessor called is configurationDAO, not configurationSyncDAO.
     */
    @Provides
    @Singleton
    fun providerConfigurationSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): ConfigurationSyncDAO {
        return deliveryDatabase.configurationDAO()
    }

    /**
     * ExchangeRateSyncDAO is likewise a common-package type bound here to the delivery database's
     * tables.
     */
    @Provides
    @Singleton
    fun providerExchangeRateSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): ExchangeRateSyncDAO {
        return deliveryDatabase.exchangeRateSyncDAO()
    }

    @Provides
    @Singleton
    fun providerDetailCreditNotePendingDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): DetailCreditNotePendingDAO {
        return deliveryDatabase.detailCreditNotePendingDAO()
    }

    @Provides
    @Singleton
    fun providerSettlementDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): SettlementDAO {
        return deliveryDatabase.settlementDAO()
    }

    @Provides
    @Singleton
    fun providerSettlementDetailDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): SettlementDetailDAO {
        return deliveryDatabase.settlementDetailDAO()
    }

    @Provides
    @Singleton
    fun providerCreditNoteDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): CreditNoteDAO {
        return deliveryDatabase.creditNoteDAO()
    }

    @Provides
    @Singleton
    fun providerDetailCreditNoteDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): DetailCreditNoteDAO {
        // The accessor on DeliveryDatabase is spelled detailCreditNoteDao with a lowercase suffix,
        // and this direct Kotlin call must match that name exactly.
        return deliveryDatabase.detailCreditNoteDao()
    }

    @Provides
    @Singleton
    fun providerHomeDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): QueryHomeDAO {
        // Named providerHomeDAO, but Hilt binds by return type, so consumers inject QueryHomeDAO
        // and never refer to this function name.
        return deliveryDatabase.queryHomeDAO()
    }

    @Provides
    @Singleton
    fun providerProgramacionSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): ProgramacionSyncDAO {
        return deliveryDatabase.programacionSyncDAO()
    }

    @Provides
    @Singleton
    fun providerServiceSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): ServiceSyncDAO {
        return deliveryDatabase.serviceSyncDAO()
    }

    @Provides
    @Singleton
    fun providerTypeServiceSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): TypeServiceSyncDAO {
        return deliveryDatabase.typeServiceSyncDAO()
    }

    @Provides
    @Singleton
    fun providerClientProgramacionSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): ClientProgramacionSyncDAO {
        return deliveryDatabase.clientProgramacionSyncDAO()
    }
    @Provides
    @Singleton
    fun providerInquestDao(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): InquestDao {
        // The four inquest DAOs use the Dao suffix on both type and accessor, and they share the
        // single database instance with every other DAO in this module.
        return deliveryDatabase.inquestDao()
    }
    @Provides
    @Singleton
    fun providerInquestDllDao(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): InquestDllDao {
        return deliveryDatabase.inquestDllDao()
    }
    @Provides
    @Singleton
    fun providerInquestDetailDao(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): InquestDetailDao {
        return deliveryDatabase.inquestDetailDao()
    }
    @Provides
    @Singleton
    fun providerInquestCompanyDao(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): InquestCompanyDao {
        return deliveryDatabase.inquestCompanyDao()
    }

    @Provides
    @Singleton
    fun providerNoveltySyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): NoveltySyncDAO {
        return deliveryDatabase.noveltySyncDAO()
    }

    @Provides
    @Singleton
    fun providerGpsSyncDAO(@Named(DATABASE_DELIVERY) deliveryDatabase: DeliveryDatabase): GpsSyncDAO {
        // Each return type can be bound only once in SingletonComponent, so a second provider
        // returning GpsSyncDAO or any other DAO type already listed here would cause a
        // duplicate-binding error at compile time.
        return deliveryDatabase.gpsSyncDAO()
    }
}
