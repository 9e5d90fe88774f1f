/*
 * Builds SettlementDialogViewModel objects from two values given per call, a delivery id and a
 * settlement-other-changes type, plus four dependencies drawn from Providers held since
 * construction. get() fetches each dependency from its provider and passes everything to
 * newInstance, which calls the view model constructor; create is a static shortcut for the
 * constructor. The providers are read again on every get(), so whether two view models share a
 * dependency depends on each provider's scope.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge;

import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor;
import co.jaldenia.abako.delivery.domain.usecase.GetQuerySettlementUseCase;
import co.jaldenia.abako.delivery.domain.usecase.GetSettlementDetailUseCase;
import co.jaldenia.abako.delivery.domain.usecase.InsertSettlementUseCase;

import javax.inject.Provider;

public final class SettlementDialogViewModel_Factory {
  private final Provider<ErrorProcessor> errorProcessorProvider;

  private final Provider<GetQuerySettlementUseCase> getQuerySettlementUseCaseProvider;

  private final Provider<GetSettlementDetailUseCase> getSettlementDetailUseCaseProvider;

  private final Provider<InsertSettlementUseCase> insertSettlementUseCaseProvider;

  public SettlementDialogViewModel_Factory(Provider<ErrorProcessor> errorProcessorProvider,
      Provider<GetQuerySettlementUseCase> getQuerySettlementUseCaseProvider,
      Provider<GetSettlementDetailUseCase> getSettlementDetailUseCaseProvider,
      Provider<InsertSettlementUseCase> insertSettlementUseCaseProvider) {
    this.errorProcessorProvider = errorProcessorProvider;
    this.getQuerySettlementUseCaseProvider = getQuerySettlementUseCaseProvider;
    this.getSettlementDetailUseCaseProvider = getSettlementDetailUseCaseProvider;
    this.insertSettlementUseCaseProvider = insertSettlementUseCaseProvider;
  }

  /**
   * Reads each provider once per call, in constructor-parameter order. deliveryId and the type
   * pass through unchanged, so a call with 7 yields a view model for delivery 7.
   */
  public SettlementDialogViewModel get(int deliveryId,
      SettlementOtherChangesType settlementOtherChangesType) {
    return newInstance(deliveryId, settlementOtherChangesType, errorProcessorProvider.get(), getQuerySettlementUseCaseProvider.get(), getSettlementDetailUseCaseProvider.get(), insertSettlementUseCaseProvider.get());
  }

  public static SettlementDialogViewModel_Factory create(
      Provider<ErrorProcessor> errorProcessorProvider,
      Provider<GetQuerySettlementUseCase> getQuerySettlementUseCaseProvider,
      Provider<GetSettlementDetailUseCase> getSettlementDetailUseCaseProvider,
      Provider<InsertSettlementUseCase> insertSettlementUseCaseProvider) {
    return new SettlementDialogViewModel_Factory(errorProcessorProvider, getQuerySettlementUseCaseProvider, getSettlementDetailUseCaseProvider, insertSettlementUseCaseProvider);
  }

  /**
   * Static, so code that already holds all four dependencies can build a view model without any
   * providers.
   */
  public static SettlementDialogViewModel newInstance(int deliveryId,
      SettlementOtherChangesType settlementOtherChangesType, ErrorProcessor errorProcessor,
      GetQuerySettlementUseCase getQuerySettlementUseCase,
      GetSettlementDetailUseCase getSettlementDetailUseCase,
      InsertSettlementUseCase insertSettlementUseCase) {
    return new SettlementDialogViewModel(deliveryId, settlementOtherChangesType, errorProcessor, getQuerySettlementUseCase, getSettlementDetailUseCase, insertSettlementUseCase);
  }
}
