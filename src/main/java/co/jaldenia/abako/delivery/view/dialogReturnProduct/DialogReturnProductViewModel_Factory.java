/*
 * Builds DialogReturnProductViewModel instances for Dagger from two use cases. The factory keeps
 * one provider for GetCreditNoteByDeliveryUseCase and one for InsertAdviserUseCase. get asks each
 * provider for a value and passes both to newInstance, which calls the view model constructor. No
 * instance is cached, so every get call yields a new view model.
 */
package co.jaldenia.abako.delivery.view.dialogReturnProduct;

import co.jaldenia.abako.delivery.domain.usecase.GetCreditNoteByDeliveryUseCase;
import co.jaldenia.abako.delivery.domain.usecase.InsertAdviserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogReturnProductViewModel_Factory implements Factory<DialogReturnProductViewModel> {
  private final Provider<GetCreditNoteByDeliveryUseCase> getCreditNoteByDeliveryUseCaseProvider;

  private final Provider<InsertAdviserUseCase> insertAdviserUseCaseProvider;

  public DialogReturnProductViewModel_Factory(
      Provider<GetCreditNoteByDeliveryUseCase> getCreditNoteByDeliveryUseCaseProvider,
      Provider<InsertAdviserUseCase> insertAdviserUseCaseProvider) {
    this.getCreditNoteByDeliveryUseCaseProvider = getCreditNoteByDeliveryUseCaseProvider;
    this.insertAdviserUseCaseProvider = insertAdviserUseCaseProvider;
  }

  @Override
  public DialogReturnProductViewModel get() {
    // The arguments are fetched in constructor order: first the credit note use case, then the
    // adviser use case. Swapping them would not compile, because the types differ.
    return newInstance(getCreditNoteByDeliveryUseCaseProvider.get(), insertAdviserUseCaseProvider.get());
  }

  public static DialogReturnProductViewModel_Factory create(
      Provider<GetCreditNoteByDeliveryUseCase> getCreditNoteByDeliveryUseCaseProvider,
      Provider<InsertAdviserUseCase> insertAdviserUseCaseProvider) {
    return new DialogReturnProductViewModel_Factory(getCreditNoteByDeliveryUseCaseProvider, insertAdviserUseCaseProvider);
  }

  /**
   * Usable without any providers when both use cases are already built, for example when a view
   * model is assembled by hand.
   */
  public static DialogReturnProductViewModel newInstance(
      GetCreditNoteByDeliveryUseCase getCreditNoteByDeliveryUseCase,
      InsertAdviserUseCase insertAdviserUseCase) {
    return new DialogReturnProductViewModel(getCreditNoteByDeliveryUseCase, insertAdviserUseCase);
  }
}
