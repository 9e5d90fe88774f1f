/*
 * Creates DeliveryMainViewModel instances for Dagger from seven providers: two preference wrappers
 * and five use-case objects. The constructor only stores the providers, and nothing is resolved
 * until get() runs. Each get() call resolves all seven providers and hands the results to
 * newInstance, which passes them to the view model constructor in the same order. The static
 * create and newInstance methods let other wiring build either the factory or the view model
 * without first holding an instance of this class.
 */
package co.jaldenia.abako.delivery.view;

import co.jaldenia.abako.common.utils.AbakoSharePreferences;
import co.jaldenia.abako.delivery.domain.usecase.GetBackupDeliveryUseCase;
import co.jaldenia.abako.delivery.domain.usecase.InsertCreditNoteUseCase;
import co.jaldenia.abako.delivery.domain.usecase.InsertSettlementUseCase;
import co.jaldenia.abako.delivery.domain.usecase.UpdateInvoiceAsDeliveredUseCase;
import co.jaldenia.abako.delivery.domain.usecase.ValidIfExistNoteCreditPendingUseCase;
import co.jaldenia.abako.delivery.utils.DeliverySharePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryMainViewModel_Factory implements Factory<DeliveryMainViewModel> {
  /**
   * Each dependency is held as an unresolved provider so that each get() asks for a current
   * instance rather than one captured when the factory was built.
   */
  private final Provider<AbakoSharePreferences> abakoSharePreferencesProvider;

  private final Provider<DeliverySharePreferences> deliverySharePreferencesProvider;

  private final Provider<ValidIfExistNoteCreditPendingUseCase> validIfExistNoteCreditPendingUseCaseProvider;

  private final Provider<GetBackupDeliveryUseCase> getBackupDeliveryUseCaseProvider;

  private final Provider<InsertCreditNoteUseCase> insertCreditNoteUseCaseProvider;

  private final Provider<InsertSettlementUseCase> insertSettlementUseCaseProvider;

  private final Provider<UpdateInvoiceAsDeliveredUseCase> updateInvoiceAsDeliveredUseCaseProvider;

  /**
   * Every parameter has a distinct type, so a call from create that passes the providers in the
   * wrong order fails to compile instead of wiring the wrong dependency.
   */
  public DeliveryMainViewModel_Factory(
      Provider<AbakoSharePreferences> abakoSharePreferencesProvider,
      Provider<DeliverySharePreferences> deliverySharePreferencesProvider,
      Provider<ValidIfExistNoteCreditPendingUseCase> validIfExistNoteCreditPendingUseCaseProvider,
      Provider<GetBackupDeliveryUseCase> getBackupDeliveryUseCaseProvider,
      Provider<InsertCreditNoteUseCase> insertCreditNoteUseCaseProvider,
      Provider<InsertSettlementUseCase> insertSettlementUseCaseProvider,
      Provider<UpdateInvoiceAsDeliveredUseCase> updateInvoiceAsDeliveredUseCaseProvider) {
    this.abakoSharePreferencesProvider = abakoSharePreferencesProvider;
    this.deliverySharePreferencesProvider = deliverySharePreferencesProvider;
    this.validIfExistNoteCreditPendingUseCaseProvider = validIfExistNoteCreditPendingUseCaseProvider;
    this.getBackupDeliveryUseCaseProvider = getBackupDeliveryUseCaseProvider;
    this.insertCreditNoteUseCaseProvider = insertCreditNoteUseCaseProvider;
    this.insertSettlementUseCaseProvider = insertSettlementUseCaseProvider;
    this.updateInvoiceAsDeliveredUseCaseProvider = updateInvoiceAsDeliveredUseCaseProvider;
  }

  @Override
  public DeliveryMainViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in declaration
    // order, and a failure in one stops the later ones from being asked. A fresh view model is
    // built on every call.
    return newInstance(abakoSharePreferencesProvider.get(), deliverySharePreferencesProvider.get(), validIfExistNoteCreditPendingUseCaseProvider.get(), getBackupDeliveryUseCaseProvider.get(), insertCreditNoteUseCaseProvider.get(), insertSettlementUseCaseProvider.get(), updateInvoiceAsDeliveredUseCaseProvider.get());
  }

  /**
   * Has the same effect as the constructor and is reachable through the class alone.
   */
  public static DeliveryMainViewModel_Factory create(
      Provider<AbakoSharePreferences> abakoSharePreferencesProvider,
      Provider<DeliverySharePreferences> deliverySharePreferencesProvider,
      Provider<ValidIfExistNoteCreditPendingUseCase> validIfExistNoteCreditPendingUseCaseProvider,
      Provider<GetBackupDeliveryUseCase> getBackupDeliveryUseCaseProvider,
      Provider<InsertCreditNoteUseCase> insertCreditNoteUseCaseProvider,
      Provider<InsertSettlementUseCase> insertSettlementUseCaseProvider,
      Provider<UpdateInvoiceAsDeliveredUseCase> updateInvoiceAsDeliveredUseCaseProvider) {
    return new DeliveryMainViewModel_Factory(abakoSharePreferencesProvider, deliverySharePreferencesProvider, validIfExistNoteCreditPendingUseCaseProvider, getBackupDeliveryUseCaseProvider, insertCreditNoteUseCaseProvider, insertSettlementUseCaseProvider, updateInvoiceAsDeliveredUseCaseProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, without going
   * through providers; get() funnels through here, so construction happens in one place.
   */
  public static DeliveryMainViewModel newInstance(AbakoSharePreferences abakoSharePreferences,
      DeliverySharePreferences deliverySharePreferences,
      ValidIfExistNoteCreditPendingUseCase validIfExistNoteCreditPendingUseCase,
      GetBackupDeliveryUseCase getBackupDeliveryUseCase,
      InsertCreditNoteUseCase insertCreditNoteUseCase,
      InsertSettlementUseCase insertSettlementUseCase,
      UpdateInvoiceAsDeliveredUseCase updateInvoiceAsDeliveredUseCase) {
    return new DeliveryMainViewModel(abakoSharePreferences, deliverySharePreferences, validIfExistNoteCreditPendingUseCase, getBackupDeliveryUseCase, insertCreditNoteUseCase, insertSettlementUseCase, updateInvoiceAsDeliveredUseCase);
  }
}
