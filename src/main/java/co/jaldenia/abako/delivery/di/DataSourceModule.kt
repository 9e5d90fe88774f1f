/*
 * Tells Hilt how to build each local data source the delivery code uses. Each provider takes one
 * or two DAO bindings, passes them to the matching Imp class and exposes the result only through
 * its domain interface. Dagger keys each binding on the return type, so callers inject the
 * interface and never name the implementation. Two providers returning the same type would fail
 * the build. Being installed in SingletonComponent and scoped @Singleton, each data source is
 * created on first request and then reused app-wide, after the DAO bindings it needs have been
 * resolved.
 */
package co.jaldenia.abako.delivery.di

import co.jaldenia.abako.delivery.data.dao.AdviserSyncDAO
import co.jaldenia.abako.delivery.data.dao.ArticleSyncDAO
import co.jaldenia.abako.delivery.data.dao.ChannelSyncDAO
import co.jaldenia.abako.delivery.data.dao.ClientSyncDAO
import co.jaldenia.abako.delivery.data.dao.ContactSyncDAO
import co.jaldenia.abako.delivery.data.dao.CreditNoteDAO
import co.jaldenia.abako.delivery.data.dao.DeliverySyncDAO
import co.jaldenia.abako.delivery.data.dao.DetailCreditNoteDAO
import co.jaldenia.abako.delivery.data.dao.DetailCreditNotePendingDAO
import co.jaldenia.abako.delivery.data.dao.InvoiceSyncDAO
import co.jaldenia.abako.delivery.data.dao.OtherChargesSyncDAO
import co.jaldenia.abako.delivery.data.dao.ProgramacionSyncDAO
import co.jaldenia.abako.delivery.data.dao.QueryHomeDAO
import co.jaldenia.abako.delivery.data.dao.QueryInvoiceDAO
import co.jaldenia.abako.delivery.data.dao.QueryProductDAO
import co.jaldenia.abako.delivery.data.dao.QuerySettlementDAO
import co.jaldenia.abako.delivery.data.dao.ReasonSyncDAO
import co.jaldenia.abako.delivery.data.dao.SettlementDAO
import co.jaldenia.abako.delivery.data.dao.SettlementDetailDAO
import co.jaldenia.abako.delivery.data.dao.SettlementTypeSyncDAO
import co.jaldenia.abako.delivery.data.dao.ZoneSyncDAO
import co.jaldenia.abako.delivery.data.datasource.AdviserSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.ArticleSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.ChannelSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.ClientSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.ContactSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.CreditNoteLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.DeliverySyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.DetailCreditNoteLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.DetailCreditNotePendingLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.InvoiceSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.OtherChargesSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.QueryHomeLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.QueryInvoiceLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.QueryProductInvoiceLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.QuerySettlementLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.ReasonSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.SettlementDetailLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.SettlementLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.SettlementTypeSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.ZoneSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.domain.datasource.AdviserSyncLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.ArticleSyncLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.ChannelSyncLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.ClientSyncLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.ContactSyncLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.CreditNoteLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.DeliverySyncLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.DetailCreditNoteLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.DetailCreditNotePendingLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.InvoiceSyncLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.OtherChargesSyncLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.QueryHomeLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.QueryInvoiceLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.QueryProductInvoiceLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.QuerySettlementLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.ReasonSyncLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.SettlementDetailLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.SettlementLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.SettlementTypeSyncLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.ZoneSyncLocalDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {
  /**
   * Only this provider and the credit-note one take two DAOs. Both the delivery and programacion
   * DAO bindings must resolve, or the component will not compile.
   */
  @Provides
  @Singleton
  fun providerDeliverySyncLocalDataSource(
    deliverySyncDAO: DeliverySyncDAO,
    programacionSyncDAO: ProgramacionSyncDAO
  ): DeliverySyncLocalDataSource {
    // Named arguments tie these calls to the Imp constructors' parameter names, so renaming a
    // constructor parameter breaks compilation here while reordering parameters does not.
    return DeliverySyncLocalDataSourceImp(
      deliverySyncDAO = deliverySyncDAO,
      programacionSyncDAO = programacionSyncDAO
    )
  }

  /**
   * Like most providers here, it wraps exactly one DAO. That DAO's own scope decides whether other
   * consumers share the same DAO instance.
   */
  @Provides
  @Singleton
  fun providerOtherChargesSyncLocalDataSource(
    otherChargesSyncDAO: OtherChargesSyncDAO
  ): OtherChargesSyncLocalDataSource {
    return OtherChargesSyncLocalDataSourceImp(
      otherChargesSyncDAO = otherChargesSyncDAO
    )
  }

  /**
   * The method name says SettlementTypes while the type is SettlementTypeSyncLocalDataSource.
   * Dagger ignores provider method names, so only the return type decides what this binds.
   */
  @Provides
  @Singleton
  fun providerSettlementTypesSyncLocalDataSource(
    settlementTypeSyncDAO: SettlementTypeSyncDAO
  ): SettlementTypeSyncLocalDataSource {
    return SettlementTypeSyncLocalDataSourceImp(
      settlementTypeSyncDAO = settlementTypeSyncDAO
    )
  }

  @Provides
  @Singleton
  fun providerReasonSyncLocalDataSource(
    reasonSyncDAO: ReasonSyncDAO
  ): ReasonSyncLocalDataSource {
    return ReasonSyncLocalDataSourceImp(
      reasonSyncDAO = reasonSyncDAO
    )
  }

  /**
   * InvoiceSyncLocalDataSource and the QueryInvoiceLocalDataSource bound below are distinct types,
   * so both bindings coexist, each over its own DAO.
   */
  @Provides
  @Singleton
  fun providerInvoiceSyncLocalDataSource(
    invoiceSyncDAO: InvoiceSyncDAO
  ): InvoiceSyncLocalDataSource {
    return InvoiceSyncLocalDataSourceImp(
      invoiceSyncDAO = invoiceSyncDAO
    )
  }

  @Provides
  @Singleton
  fun providerAdviserSyncLocalDataSource(
    adviserSyncDAO: AdviserSyncDAO
  ): AdviserSyncLocalDataSource {
    return AdviserSyncLocalDataSourceImp(
      adviserSyncDAO = adviserSyncDAO
    )
  }

  @Provides
  @Singleton
  fun providerArticleSyncLocalDataSource(
    articleSyncDAO: ArticleSyncDAO
  ): ArticleSyncLocalDataSource {
    return ArticleSyncLocalDataSourceImp(
      articleSyncDAO = articleSyncDAO
    )
  }

  @Provides
  @Singleton
  fun providerChannelSyncLocalDataSource(
    channelSyncDAO: ChannelSyncDAO
  ): ChannelSyncLocalDataSource {
    return ChannelSyncLocalDataSourceImp(
      channelSyncDAO = channelSyncDAO
    )
  }

  @Provides
  @Singleton
  fun providerClientSyncLocalDataSource(
    clientSyncDAO: ClientSyncDAO
  ): ClientSyncLocalDataSource {
    return ClientSyncLocalDataSourceImp(
      clientSyncDAO = clientSyncDAO
    )
  }

  @Provides
  @Singleton
  fun providerContactSyncLocalDataSource(
    contactSyncDAO: ContactSyncDAO
  ): ContactSyncLocalDataSource {
    return ContactSyncLocalDataSourceImp(
      contactSyncDAO = contactSyncDAO
    )
  }

  @Provides
  @Singleton
  fun providerZoneSyncLocalDataSource(
    zoneSyncDAO: ZoneSyncDAO
  ): ZoneSyncLocalDataSource {
    return ZoneSyncLocalDataSourceImp(
      zoneSyncDAO = zoneSyncDAO
    )
  }

  /**
   * A separate singleton from the invoice sync source above; injecting one never creates the
   * other.
   */
  @Provides
  @Singleton
  fun providerQueryInvoiceLocalDataSource(
    queryInvoiceDAO: QueryInvoiceDAO
  ): QueryInvoiceLocalDataSource {
    return QueryInvoiceLocalDataSourceImp(
      queryInvoiceDAO = queryInvoiceDAO
    )
  }

  /**
   * The parameter is named queryProductDAO while the data source type says ProductInvoice. The
   * named argument must still match the Imp constructor's parameter name.
   */
  @Provides
  @Singleton
  fun providerQueryProductInvoiceLocalDataSource(
    queryProductDAO: QueryProductDAO
  ): QueryProductInvoiceLocalDataSource {
    return QueryProductInvoiceLocalDataSourceImp(
      queryProductDAO = queryProductDAO
    )
  }

  /**
   * The pending-detail source has its own DAO type, apart from the DetailCreditNoteDAO used by the
   * two credit-note providers that follow.
   */
  @Provides
  @Singleton
  fun providerDetailCreditNotePendingLocalDataSource(
    detailCreditNotePendingDAO: DetailCreditNotePendingDAO
  ): DetailCreditNotePendingLocalDataSource {
    return DetailCreditNotePendingLocalDataSourceImp(
      detailCreditNotePendingDAO = detailCreditNotePendingDAO
    )
  }

  /**
   * This provider takes the same DetailCreditNoteDAO binding as the provider below, so both data
   * sources hold one DAO instance whenever that binding is singleton-scoped.
   */
  @Provides
  @Singleton
  fun providerCreditNoteLocalDataSource(
    creditNoteDAO: CreditNoteDAO,
    detailCreditNoteDAO: DetailCreditNoteDAO
  ): CreditNoteLocalDataSource {
    return CreditNoteLocalDataSourceImp(
      creditNoteDAO = creditNoteDAO,
      detailCreditNoteDAO = detailCreditNoteDAO
    )
  }

  /**
   * This stays its own singleton even though it shares the DetailCreditNoteDAO dependency with
   * CreditNoteLocalDataSource. Requesting it alone never builds the credit-note source.
   */
  @Provides
  @Singleton
  fun providerDetailCreditNoteLocalDataSource(
    detailCreditNoteDAO: DetailCreditNoteDAO
  ): DetailCreditNoteLocalDataSource {
    return DetailCreditNoteLocalDataSourceImp(
      detailCreditNoteDAO = detailCreditNoteDAO
    )
  }

  /**
   * The query, settlement and settlement-detail bindings are independent singletons, each over its
   * own DAO; none of them depends on another data source.
   */
  @Provides
  @Singleton
  fun providerQuerySettlementLocalDataSource(
    querySettlementDAO: QuerySettlementDAO
  ): QuerySettlementLocalDataSource {
    return QuerySettlementLocalDataSourceImp(
      querySettlementDAO = querySettlementDAO
    )
  }

  @Provides
  @Singleton
  fun providerSettlementLocalDataSource(
    settlementDAO: SettlementDAO
  ): SettlementLocalDataSource {
    return SettlementLocalDataSourceImp(
      settlementDAO = settlementDAO
    )
  }

  /**
   * Because scoping is per binding, the detail source is created only when something injects it,
   * not when the settlement source is built.
   */
  @Provides
  @Singleton
  fun providerSettlementDetailLocalDataSource(
    settlementDetailDAO: SettlementDetailDAO
  ): SettlementDetailLocalDataSource {
    return SettlementDetailLocalDataSourceImp(
      settlementDetailDAO = settlementDetailDAO
    )
  }

  @Provides
  @Singleton
  fun providerQueryHomeLocalDataSource(
    queryHomeDAO: QueryHomeDAO
  ): QueryHomeLocalDataSource {
    return QueryHomeLocalDataSourceImp(
      queryHomeDAO = queryHomeDAO
    )
  }
}
