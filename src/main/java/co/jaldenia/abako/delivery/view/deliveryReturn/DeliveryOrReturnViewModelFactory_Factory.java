/*
 * Builds DeliveryOrReturnViewModelFactory objects for one invoice by joining two kinds of input: a
 * SavedStateRegistryOwner and an invoice string given by the caller at each request, and
 * twenty-three collaborators (a Context, use cases, DAOs, a repository and an ErrorProcessor)
 * drawn from javax.inject.Provider objects held since construction. The static create method wraps
 * the providers once; get is then called whenever a factory is needed, resolving every provider
 * and handing everything to newInstance, which calls the target constructor. The providers are the
 * only state shared between calls and never change after construction.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn;

import android.content.Context;

import androidx.savedstate.SavedStateRegistryOwner;

import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor;
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchServiciosUseCase;
import co.jaldenia.abako.apijitpack.domain.client.usecase.CargarImagenesUseCase;
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.InsertCreditNoteRequestUseCase;
import co.jaldenia.abako.apijitpack.domain.general.usecase.InsertGpsTourUseCase;
import co.jaldenia.abako.common.domain.usecase.GetUserUseCase;
import co.jaldenia.abako.common.domain.usecase.GetValidConfigurationSyncUseCase;
import co.jaldenia.abako.delivery.data.dao.ClientProgramacionSyncDAO;
import co.jaldenia.abako.delivery.data.dao.GpsSyncDAO;
import co.jaldenia.abako.delivery.data.dao.InquestDllDao;
import co.jaldenia.abako.delivery.data.dao.QueryInvoiceDAO;
import co.jaldenia.abako.delivery.domain.repository.DeliveryRepository;
import co.jaldenia.abako.delivery.domain.usecase.CancelCreditNoteUseCase;
import co.jaldenia.abako.delivery.domain.usecase.DeleteCreditNotePendingUseCase;
import co.jaldenia.abako.delivery.domain.usecase.GetCreditNoteUseCase;
import co.jaldenia.abako.delivery.domain.usecase.GetQueryProductInvoiceUseCase;
import co.jaldenia.abako.delivery.domain.usecase.GetReasonUseCase;
import co.jaldenia.abako.delivery.domain.usecase.InsertArticleUseCase;
import co.jaldenia.abako.delivery.domain.usecase.InsertCreditNoteUseCase;
import co.jaldenia.abako.delivery.domain.usecase.UpdateInvoiceAsDeliveredUseCase;
import co.jaldenia.abako.delivery.domain.usecase.UpdateStateCreditNoteUseCase;
import co.jaldenia.abako.delivery.domain.usecase.UpsertDetailCreditNotePendingUseCase;

import javax.inject.Provider;

/**
 * Holds one Provider per injected dependency instead of the dependency itself, so nothing is
 * resolved until get runs. Each Provider field has a distinct type argument, so swapping two
 * arguments anywhere in this class is a compile error rather than a silent mix-up.
 */
public final class DeliveryOrReturnViewModelFactory_Factory {
  /**
   * Supplies the Context passed third to the built factory, right after the caller's owner and
   * invoice.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Each remaining Provider field follows the same pattern: read only in get, once per call, in
   * the order the fields are declared.
   */
  private final Provider<GetValidConfigurationSyncUseCase> getValidConfigurationSyncUseCaseProvider;

  private final Provider<GetQueryProductInvoiceUseCase> getQueryProductInvoiceUseCaseProvider;

  private final Provider<GetReasonUseCase> getReasonUseCaseProvider;

  private final Provider<GetCreditNoteUseCase> getCreditNoteUseCaseProvider;

  private final Provider<InsertCreditNoteUseCase> insertCreditNoteUseCaseProvider;

  private final Provider<InsertCreditNoteRequestUseCase> insertCreditNoteRequestUseCaseProvider;

  private final Provider<InsertGpsTourUseCase> insertGpsTourUseCaseProvider;

  private final Provider<FetchServiciosUseCase> fetchServiciosUseCaseProvider;

  private final Provider<UpsertDetailCreditNotePendingUseCase> upsertDetailCreditNotePendingUseCaseProvider;

  private final Provider<UpdateInvoiceAsDeliveredUseCase> updateInvoiceAsDeliveredUseCaseProvider;

  private final Provider<UpdateStateCreditNoteUseCase> updateStateCreditNoteUseCaseProvider;

  private final Provider<CancelCreditNoteUseCase> cancelCreditNoteUseCaseProvider;

  private final Provider<DeleteCreditNotePendingUseCase> deleteCreditNotePendingUseCaseProvider;

  private final Provider<CargarImagenesUseCase> cargarImagenesUseCaseProvider;

  private final Provider<InsertArticleUseCase> insertArticleUseCaseProvider;

  /**
   * The four DAO providers sit after the use-case providers and before the repository, matching
   * the parameter order of newInstance.
   */
  private final Provider<ClientProgramacionSyncDAO> clientProgramacionSyncDAOProvider;

  private final Provider<QueryInvoiceDAO> queryInvoiceDAOProvider;

  private final Provider<InquestDllDao> inquestDllDaoProvider;

  private final Provider<GpsSyncDAO> gpsSyncDAOProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  /**
   * Last dependency in every argument list here, so a new dependency added after it must be
   * appended in the constructor, create, get and newInstance alike.
   */
  private final Provider<ErrorProcessor> errorProcessorProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider goes
   * unnoticed here and only throws NullPointerException later, when get calls its get method.
   */
  public DeliveryOrReturnViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetValidConfigurationSyncUseCase> getValidConfigurationSyncUseCaseProvider,
      Provider<GetQueryProductInvoiceUseCase> getQueryProductInvoiceUseCaseProvider,
      Provider<GetReasonUseCase> getReasonUseCaseProvider,
      Provider<GetCreditNoteUseCase> getCreditNoteUseCaseProvider,
      Provider<InsertCreditNoteUseCase> insertCreditNoteUseCaseProvider,
      Provider<InsertCreditNoteRequestUseCase> insertCreditNoteRequestUseCaseProvider,
      Provider<InsertGpsTourUseCase> insertGpsTourUseCaseProvider,
      Provider<FetchServiciosUseCase> fetchServiciosUseCaseProvider,
      Provider<UpsertDetailCreditNotePendingUseCase> upsertDetailCreditNotePendingUseCaseProvider,
      Provider<UpdateInvoiceAsDeliveredUseCase> updateInvoiceAsDeliveredUseCaseProvider,
      Provider<UpdateStateCreditNoteUseCase> updateStateCreditNoteUseCaseProvider,
      Provider<CancelCreditNoteUseCase> cancelCreditNoteUseCaseProvider,
      Provider<DeleteCreditNotePendingUseCase> deleteCreditNotePendingUseCaseProvider,
      Provider<CargarImagenesUseCase> cargarImagenesUseCaseProvider,
      Provider<InsertArticleUseCase> insertArticleUseCaseProvider,
      Provider<ClientProgramacionSyncDAO> clientProgramacionSyncDAOProvider,
      Provider<QueryInvoiceDAO> queryInvoiceDAOProvider,
      Provider<InquestDllDao> inquestDllDaoProvider, Provider<GpsSyncDAO> gpsSyncDAOProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<ErrorProcessor> errorProcessorProvider) {
    // Plain field assignments in parameter order. No provider is called, so building this object
    // triggers no dependency construction.
    this.contextProvider = contextProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getValidConfigurationSyncUseCaseProvider = getValidConfigurationSyncUseCaseProvider;
    this.getQueryProductInvoiceUseCaseProvider = getQueryProductInvoiceUseCaseProvider;
    this.getReasonUseCaseProvider = getReasonUseCaseProvider;
    this.getCreditNoteUseCaseProvider = getCreditNoteUseCaseProvider;
    this.insertCreditNoteUseCaseProvider = insertCreditNoteUseCaseProvider;
    this.insertCreditNoteRequestUseCaseProvider = insertCreditNoteRequestUseCaseProvider;
    this.insertGpsTourUseCaseProvider = insertGpsTourUseCaseProvider;
    this.fetchServiciosUseCaseProvider = fetchServiciosUseCaseProvider;
    this.upsertDetailCreditNotePendingUseCaseProvider = upsertDetailCreditNotePendingUseCaseProvider;
    this.updateInvoiceAsDeliveredUseCaseProvider = updateInvoiceAsDeliveredUseCaseProvider;
    this.updateStateCreditNoteUseCaseProvider = updateStateCreditNoteUseCaseProvider;
    this.cancelCreditNoteUseCaseProvider = cancelCreditNoteUseCaseProvider;
    this.deleteCreditNotePendingUseCaseProvider = deleteCreditNotePendingUseCaseProvider;
    this.cargarImagenesUseCaseProvider = cargarImagenesUseCaseProvider;
    this.insertArticleUseCaseProvider = insertArticleUseCaseProvider;
    this.clientProgramacionSyncDAOProvider = clientProgramacionSyncDAOProvider;
    this.queryInvoiceDAOProvider = queryInvoiceDAOProvider;
    this.inquestDllDaoProvider = inquestDllDaoProvider;
    this.gpsSyncDAOProvider = gpsSyncDAOProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.errorProcessorProvider = errorProcessorProvider;
  }

  /**
   * Returns a new DeliveryOrReturnViewModelFactory on every call. The owner and invoice come from
   * the caller, and each of the twenty-three providers is asked for a value at that moment. For
   * example, calling get twice with the same invoice yields two distinct factory objects. Whether
   * they share a use case or DAO instance depends only on what each Provider returns, not on
   * anything in this class.
   */
  public DeliveryOrReturnViewModelFactory get(SavedStateRegistryOwner owner, String invoice) {
    // Providers are resolved left to right in argument order, starting with contextProvider. If
    // one provider throws, the later providers are not called and no factory is built.
    return newInstance(owner, invoice, contextProvider.get(), getUserUseCaseProvider.get(), getValidConfigurationSyncUseCaseProvider.get(), getQueryProductInvoiceUseCaseProvider.get(), getReasonUseCaseProvider.get(), getCreditNoteUseCaseProvider.get(), insertCreditNoteUseCaseProvider.get(), insertCreditNoteRequestUseCaseProvider.get(), insertGpsTourUseCaseProvider.get(), fetchServiciosUseCaseProvider.get(), upsertDetailCreditNotePendingUseCaseProvider.get(), updateInvoiceAsDeliveredUseCaseProvider.get(), updateStateCreditNoteUseCaseProvider.get(), cancelCreditNoteUseCaseProvider.get(), deleteCreditNotePendingUseCaseProvider.get(), cargarImagenesUseCaseProvider.get(), insertArticleUseCaseProvider.get(), clientProgramacionSyncDAOProvider.get(), queryInvoiceDAOProvider.get(), inquestDllDaoProvider.get(), gpsSyncDAOProvider.get(), deliveryRepositoryProvider.get(), errorProcessorProvider.get());
  }

  /**
   * Static entry point that takes the same twenty-three providers as the constructor and does
   * nothing but forward them. Callers hold on to the returned object and call get once per
   * invoice.
   */
  public static DeliveryOrReturnViewModelFactory_Factory create(
      Provider<Context> contextProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetValidConfigurationSyncUseCase> getValidConfigurationSyncUseCaseProvider,
      Provider<GetQueryProductInvoiceUseCase> getQueryProductInvoiceUseCaseProvider,
      Provider<GetReasonUseCase> getReasonUseCaseProvider,
      Provider<GetCreditNoteUseCase> getCreditNoteUseCaseProvider,
      Provider<InsertCreditNoteUseCase> insertCreditNoteUseCaseProvider,
      Provider<InsertCreditNoteRequestUseCase> insertCreditNoteRequestUseCaseProvider,
      Provider<InsertGpsTourUseCase> insertGpsTourUseCaseProvider,
      Provider<FetchServiciosUseCase> fetchServiciosUseCaseProvider,
      Provider<UpsertDetailCreditNotePendingUseCase> upsertDetailCreditNotePendingUseCaseProvider,
      Provider<UpdateInvoiceAsDeliveredUseCase> updateInvoiceAsDeliveredUseCaseProvider,
      Provider<UpdateStateCreditNoteUseCase> updateStateCreditNoteUseCaseProvider,
      Provider<CancelCreditNoteUseCase> cancelCreditNoteUseCaseProvider,
      Provider<DeleteCreditNotePendingUseCase> deleteCreditNotePendingUseCaseProvider,
      Provider<CargarImagenesUseCase> cargarImagenesUseCaseProvider,
      Provider<InsertArticleUseCase> insertArticleUseCaseProvider,
      Provider<ClientProgramacionSyncDAO> clientProgramacionSyncDAOProvider,
      Provider<QueryInvoiceDAO> queryInvoiceDAOProvider,
      Provider<InquestDllDao> inquestDllDaoProvider, Provider<GpsSyncDAO> gpsSyncDAOProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<ErrorProcessor> errorProcessorProvider) {
    // Forwards the providers unchanged and in the same order, so the result behaves exactly as if
    // the constructor had been called directly.
    return new DeliveryOrReturnViewModelFactory_Factory(contextProvider, getUserUseCaseProvider, getValidConfigurationSyncUseCaseProvider, getQueryProductInvoiceUseCaseProvider, getReasonUseCaseProvider, getCreditNoteUseCaseProvider, insertCreditNoteUseCaseProvider, insertCreditNoteRequestUseCaseProvider, insertGpsTourUseCaseProvider, fetchServiciosUseCaseProvider, upsertDetailCreditNotePendingUseCaseProvider, updateInvoiceAsDeliveredUseCaseProvider, updateStateCreditNoteUseCaseProvider, cancelCreditNoteUseCaseProvider, deleteCreditNotePendingUseCaseProvider, cargarImagenesUseCaseProvider, insertArticleUseCaseProvider, clientProgramacionSyncDAOProvider, queryInvoiceDAOProvider, inquestDllDaoProvider, gpsSyncDAOProvider, deliveryRepositoryProvider, errorProcessorProvider);
  }

  /**
   * Builds the factory from already resolved values, with no providers involved. Useful when a
   * caller already holds each dependency, since it skips get's provider lookups entirely. Owner
   * and invoice come first, followed by the dependencies in the order the fields are declared.
   */
  public static DeliveryOrReturnViewModelFactory newInstance(SavedStateRegistryOwner owner,
      String invoice, Context context, GetUserUseCase getUserUseCase,
      GetValidConfigurationSyncUseCase getValidConfigurationSyncUseCase,
      GetQueryProductInvoiceUseCase getQueryProductInvoiceUseCase, GetReasonUseCase getReasonUseCase,
      GetCreditNoteUseCase getCreditNoteUseCase, InsertCreditNoteUseCase insertCreditNoteUseCase,
      InsertCreditNoteRequestUseCase insertCreditNoteRequestUseCase,
      InsertGpsTourUseCase insertGpsTourUseCase, FetchServiciosUseCase fetchServiciosUseCase,
      UpsertDetailCreditNotePendingUseCase upsertDetailCreditNotePendingUseCase,
      UpdateInvoiceAsDeliveredUseCase updateInvoiceAsDeliveredUseCase,
      UpdateStateCreditNoteUseCase updateStateCreditNoteUseCase,
      CancelCreditNoteUseCase cancelCreditNoteUseCase,
      DeleteCreditNotePendingUseCase deleteCreditNotePendingUseCase,
      CargarImagenesUseCase cargarImagenesUseCase, InsertArticleUseCase insertArticleUseCase,
      ClientProgramacionSyncDAO clientProgramacionSyncDAO, QueryInvoiceDAO queryInvoiceDAO,
      InquestDllDao inquestDllDao, GpsSyncDAO gpsSyncDAO, DeliveryRepository deliveryRepository,
      ErrorProcessor errorProcessor) {
    // Passes every argument to the DeliveryOrReturnViewModelFactory constructor in the received
    // order and returns the result without keeping a reference, so each call produces an
    // independent object.
    return new DeliveryOrReturnViewModelFactory(owner, invoice, context, getUserUseCase, getValidConfigurationSyncUseCase, getQueryProductInvoiceUseCase, getReasonUseCase, getCreditNoteUseCase, insertCreditNoteUseCase, insertCreditNoteRequestUseCase, insertGpsTourUseCase, fetchServiciosUseCase, upsertDetailCreditNotePendingUseCase, updateInvoiceAsDeliveredUseCase, updateStateCreditNoteUseCase, cancelCreditNoteUseCase, deleteCreditNotePendingUseCase, cargarImagenesUseCase, insertArticleUseCase, clientProgramacionSyncDAO, queryInvoiceDAO, inquestDllDao, gpsSyncDAO, deliveryRepository, errorProcessor);
  }
}
