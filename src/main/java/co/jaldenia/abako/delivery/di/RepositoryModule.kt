/*
 * Wires the delivery feature's four repository interfaces into Hilt's application-wide graph. Each
 * provider receives its collaborators from Hilt and builds the matching Imp class, so callers
 * depend only on the interface. These collaborators are the two preference wrappers, use cases
 * that fetch, get or insert data, and DAOs. Every binding is qualified with @Named and scoped
 * @Singleton. An injection site must carry the same @Named constant to receive that binding, and
 * it shares one instance with every other such site. Both AbakoSharePreferences and
 * DeliverySharePreferences are handed to all four repositories.
 */
package co.jaldenia.abako.delivery.di

import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchInquestUseCase
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchNoveltyUseCase
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchProgramacionDetailUseCase
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchProgramacionUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetDeliveryDetailResponseUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetDeliveryResponseUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetMasterDeliveryResponseUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetReasonReturnDeliveryResponseUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.InsertCreditNoteRequestUseCase
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import co.jaldenia.abako.delivery.data.dao.ClientProgramacionSyncDAO
import co.jaldenia.abako.delivery.data.dao.InquestCompanyDao
import co.jaldenia.abako.delivery.data.dao.InquestDao
import co.jaldenia.abako.delivery.data.dao.InquestDetailDao
import co.jaldenia.abako.delivery.data.dao.InquestDllDao
import co.jaldenia.abako.delivery.data.dao.NoveltySyncDAO
import co.jaldenia.abako.delivery.data.dao.ServiceSyncDAO
import co.jaldenia.abako.delivery.data.dao.TypeServiceSyncDAO
import co.jaldenia.abako.delivery.data.repository.DeliveryDetailRepositoryImp
import co.jaldenia.abako.delivery.data.repository.DeliveryRepositoryImp
import co.jaldenia.abako.delivery.data.repository.MasterDeliveryRepositoryImp
import co.jaldenia.abako.delivery.data.repository.ReasonRepositoryImp
import co.jaldenia.abako.delivery.domain.repository.DeliveryDetailRepository
import co.jaldenia.abako.delivery.domain.repository.DeliveryRepository
import co.jaldenia.abako.delivery.domain.repository.MasterDeliveryRepository
import co.jaldenia.abako.delivery.domain.repository.ReasonRepository
import co.jaldenia.abako.delivery.domain.usecase.InsertAdviserUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertArticleUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertChannelUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertClientUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertContactUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertDeliveryUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertInvoiceUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertOtherChargesUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertReasonUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertSettlementTypeUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertZoneUseCase
import co.jaldenia.abako.delivery.utils.DeliverySharePreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import co.jaldenia.abako.common.utils.DELIVERY_DETAIL_REPOSITORY_APP
import co.jaldenia.abako.common.utils.DELIVERY_REPOSITORY_APP
import co.jaldenia.abako.common.utils.MASTER_DELIVERY_REPOSITORY_APP
import co.jaldenia.abako.common.utils.REASON_REPOSITORY_APP

/**
 * Declared as an object, so Hilt calls these provider functions directly without creating a module
 * instance, and installing in SingletonComponent ties every binding here to the application's
 * lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {


    /**
     * Provides DeliveryRepository under DELIVERY_REPOSITORY_APP. Hilt must be able to supply all
     * eleven parameters (two preference wrappers, five use cases, five DAOs). A missing binding
     * for any of them fails at compile time, not at runtime.
     */
    @Named(DELIVERY_REPOSITORY_APP)
    @Singleton
    @Provides
    fun providerDeliveryRepository(
        abakoSharePreferences: AbakoSharePreferences,
        deliverySharePreferences: DeliverySharePreferences,
        getDeliveryResponseUseCase: GetDeliveryResponseUseCase,
        fetchProgramacionUseCase: FetchProgramacionUseCase,
        fetchNoveltyUseCase: FetchNoveltyUseCase,
        insertDeliveryUseCase: InsertDeliveryUseCase,
        fetchInquestUseCase: FetchInquestUseCase,
        dao: InquestDllDao,
        inquestDao: InquestDao,
        inquestCompanyDao: InquestCompanyDao,
        inquestDetailDao: InquestDetailDao,
        noveltySyncDAO: NoveltySyncDAO,

        ): DeliveryRepository {
        // Arguments are passed by name, so reordering the Imp constructor's parameters needs no
        // change here, but renaming one does.
        return DeliveryRepositoryImp(
            abakoSharePreferences = abakoSharePreferences,
            deliverySharePreferences = deliverySharePreferences,
            getDeliveryResponseUseCase = getDeliveryResponseUseCase,
            fetchProgramacionUseCase = fetchProgramacionUseCase,
            fetchNoveltyUseCase = fetchNoveltyUseCase,
            insertDeliveryUseCase = insertDeliveryUseCase,
            fetchInquestUseCase = fetchInquestUseCase,
            dao = dao,
            inquestDao = inquestDao,
            inquestCompanyDao = inquestCompanyDao,
            inquestDetailDao = inquestDetailDao,
            noveltySyncDAO = noveltySyncDAO
        )
    }

    @Named(MASTER_DELIVERY_REPOSITORY_APP)
    @Singleton
    @Provides
    fun providerMasterDeliveryRepository(
        abakoSharePreferences: AbakoSharePreferences,
        deliverySharePreferences: DeliverySharePreferences,
        getMasterDeliveryResponseUseCase: GetMasterDeliveryResponseUseCase,
        insertOtherChargesUseCase: InsertOtherChargesUseCase,
        insertSettlementTypeUseCase: InsertSettlementTypeUseCase,
    ): MasterDeliveryRepository {
        // Only the interface type is exposed, so MasterDeliveryRepositoryImp can be swapped here
        // without touching injection sites that use the named MasterDeliveryRepository.
        return MasterDeliveryRepositoryImp(
            abakoSharePreferences = abakoSharePreferences,
            deliverySharePreferences = deliverySharePreferences,
            getMasterDeliveryResponseUseCase = getMasterDeliveryResponseUseCase,
            insertOtherChargesUseCase = insertOtherChargesUseCase,
            insertSettlementTypeUseCase = insertSettlementTypeUseCase
        )
    }

    @Named(REASON_REPOSITORY_APP)
    @Singleton
    @Provides
    fun providerReasonRepository(
        abakoSharePreferences: AbakoSharePreferences,
        deliverySharePreferences: DeliverySharePreferences,
        getReasonReturnDeliveryResponseUseCase: GetReasonReturnDeliveryResponseUseCase,
        insertReasonUseCase: InsertReasonUseCase,
    ): ReasonRepository {
        // The arguments are listed in a different order from the provider's parameters; named
        // arguments keep each one bound to the right constructor parameter regardless.
        return ReasonRepositoryImp(
            abakoSharePreferences = abakoSharePreferences,
            deliverySharePreferences = deliverySharePreferences,
            insertReasonUseCase = insertReasonUseCase,
            getReasonReturnDeliveryResponseUseCase = getReasonReturnDeliveryResponseUseCase
        )
    }

    /**
     * Provides DeliveryDetailRepository under DELIVERY_DETAIL_REPOSITORY_APP. It has the widest
     * dependency list in the module: one get use case, eight insert use cases, one fetch use case
     * and three DAOs besides the preference wrappers. Adding a dependency to
     * DeliveryDetailRepositoryImp means adding a parameter here as well, and Hilt must have a
     * binding for its type.
     */
    @Named(DELIVERY_DETAIL_REPOSITORY_APP)
    @Singleton
    @Provides
    fun providerDeliveryDetailRepository(
        abakoSharePreferences: AbakoSharePreferences,
        deliverySharePreferences: DeliverySharePreferences,
        getDeliveryDetailResponseUseCase: GetDeliveryDetailResponseUseCase,
        insertInvoiceUseCase: InsertInvoiceUseCase,
        insertClientUseCase: InsertClientUseCase,
        insertContactUseCase: InsertContactUseCase,
        insertChannelUseCase: InsertChannelUseCase,
        insertZoneUseCase: InsertZoneUseCase,
        insertAdviserUseCase: InsertAdviserUseCase,
        insertArticleUseCase: InsertArticleUseCase,
        insertCreditNoteRequestUseCase: InsertCreditNoteRequestUseCase,
        fetchProgramacionDetailUseCase: FetchProgramacionDetailUseCase,
        serviceSyncDAO: ServiceSyncDAO,
        clientProgramacionSyncDAO: ClientProgramacionSyncDAO,
        typeServiceSyncDAO: TypeServiceSyncDAO,
    ): DeliveryDetailRepository {
        // Each of the fifteen parameters is forwarded unchanged by name; this function adds no
        // logic beyond choosing the implementation class.
        return DeliveryDetailRepositoryImp(
            abakoSharePreferences = abakoSharePreferences,
            deliverySharePreferences = deliverySharePreferences,
            getDeliveryDetailResponseUseCase = getDeliveryDetailResponseUseCase,
            insertInvoiceUseCase = insertInvoiceUseCase,
            insertClientUseCase = insertClientUseCase,
            insertContactUseCase = insertContactUseCase,
            insertChannelUseCase = insertChannelUseCase,
            insertZoneUseCase = insertZoneUseCase,
            insertAdviserUseCase = insertAdviserUseCase,
            insertArticleUseCase = insertArticleUseCase,
            insertCreditNoteRequestUseCase = insertCreditNoteRequestUseCase,
            fetchProgramacionDetailUseCase = fetchProgramacionDetailUseCase,
            serviceSyncDAO = serviceSyncDAO,
            clientProgramacionSyncDAO = clientProgramacionSyncDAO,
            typeServiceSyncDAO = typeServiceSyncDAO

        )
    }
}
