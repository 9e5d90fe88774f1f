/*
 * Supplies ManagementDayFragmentViewModel instances as a Dagger Factory. It holds providers for
 * the current-day credit note use case, the delivered use case and the settlement-other-charges
 * use case. get() draws one value from each provider and hands them to newInstance, so every call
 * builds a new view model; create is a static shortcut to the constructor.
 */
package co.jaldenia.abako.delivery.view.managementDay;

import co.jaldenia.abako.delivery.domain.usecase.GetCreditNoteByCurrentDay;
import co.jaldenia.abako.delivery.domain.usecase.GetDeliveredUseCase;
import co.jaldenia.abako.delivery.domain.usecase.GetSettlementOtherChargesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ManagementDayFragmentViewModel_Factory implements Factory<ManagementDayFragmentViewModel> {
  private final Provider<GetCreditNoteByCurrentDay> getCreditNoteUseCaseProvider;

  private final Provider<GetDeliveredUseCase> getDeliveredUseCaseProvider;

  private final Provider<GetSettlementOtherChargesUseCase> getSettlementOtherChargesUseCaseProvider;

  public ManagementDayFragmentViewModel_Factory(
      Provider<GetCreditNoteByCurrentDay> getCreditNoteUseCaseProvider,
      Provider<GetDeliveredUseCase> getDeliveredUseCaseProvider,
      Provider<GetSettlementOtherChargesUseCase> getSettlementOtherChargesUseCaseProvider) {
    this.getCreditNoteUseCaseProvider = getCreditNoteUseCaseProvider;
    this.getDeliveredUseCaseProvider = getDeliveredUseCaseProvider;
    this.getSettlementOtherChargesUseCaseProvider = getSettlementOtherChargesUseCaseProvider;
  }

  @Override
  public ManagementDayFragmentViewModel get() {
    // Order follows the constructor: credit note, then delivered, then settlement other charges.
    // The three types differ, so swapping two of them would not compile.
    return newInstance(getCreditNoteUseCaseProvider.get(), getDeliveredUseCaseProvider.get(), getSettlementOtherChargesUseCaseProvider.get());
  }

  public static ManagementDayFragmentViewModel_Factory create(
      Provider<GetCreditNoteByCurrentDay> getCreditNoteUseCaseProvider,
      Provider<GetDeliveredUseCase> getDeliveredUseCaseProvider,
      Provider<GetSettlementOtherChargesUseCase> getSettlementOtherChargesUseCaseProvider) {
    return new ManagementDayFragmentViewModel_Factory(getCreditNoteUseCaseProvider, getDeliveredUseCaseProvider, getSettlementOtherChargesUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold the three use cases.
   */
  public static ManagementDayFragmentViewModel newInstance(
      GetCreditNoteByCurrentDay getCreditNoteUseCase, GetDeliveredUseCase getDeliveredUseCase,
      GetSettlementOtherChargesUseCase getSettlementOtherChargesUseCase) {
    return new ManagementDayFragmentViewModel(getCreditNoteUseCase, getDeliveredUseCase, getSettlementOtherChargesUseCase);
  }
}
